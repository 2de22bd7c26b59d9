/*
 * Shows the scroll-to-top floating button once the list has scrolled past its first seven rows and
 * hides it otherwise, checking on every scroll event.
 */
package lantevik.online.live.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PostIDScrollListener extends RecyclerView.OnScrollListener {

    public final PostIDActivity activity;

    public PostIDScrollListener(PostIDActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A first visible position of 7 or more shows the button and 6 hides it. An empty list
        // reports -1 (no position), which also hides it.
        if (PostIDActivity.getLayoutManager(activity).findFirstVisibleItemPosition() > 6) {
            PostIDActivity.getFab(activity).show();
        } else {
            PostIDActivity.getFab(activity).hide();
        }
    }
}
