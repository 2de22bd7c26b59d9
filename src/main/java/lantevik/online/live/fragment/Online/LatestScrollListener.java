/*
 * Toggles FragmentLatest's floating action button on scroll, reading the first visible position
 * from the fragment's grid layout manager.
 */
package lantevik.online.live.fragment.Online;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LatestScrollListener extends RecyclerView.OnScrollListener {

    public final FragmentLatest fragment;

    public LatestScrollListener(FragmentLatest fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled( recyclerView, dx, dy );
        int firstVisibleItem =  fragment.getGrid().findFirstVisibleItemPosition();
        // The button shows from position 7 on; NO_POSITION (-1) on an empty grid keeps it hidden.
        if (firstVisibleItem > 6) {
            fragment.getFab().show();
        } else {
            fragment.getFab().hide();
        }
    }

}
