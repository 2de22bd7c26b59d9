/*
 * Shows the event list's floating action button once the user has scrolled past the first seven
 * rows and hides it otherwise, re-checking on every scroll through the LinearLayoutManager passed
 * in.
 */
package lantevik.online.live.fragment.Online;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class EventScrollListener extends RecyclerView.OnScrollListener {

    public final FragmentEvent fragment;
    public final LinearLayoutManager layoutManager;
    public EventScrollListener(FragmentEvent fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled( recyclerView, dx, dy );
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) for an empty list, so
        // the button stays hidden; it appears from position 7 onward.
        if (firstVisibleItem > 6) {
            fragment.getFab().show();
        } else {
            fragment.getFab().hide();
        }
    }
}
