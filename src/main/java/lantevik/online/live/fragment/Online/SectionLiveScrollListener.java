/*
 * Shows the scroll-to-top button once the grid has scrolled past its first positions and hides it
 * again near the top, checked on every scroll event.
 */
package lantevik.online.live.fragment.Online;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionLiveScrollListener extends RecyclerView.OnScrollListener {
    public final FragmentSectionLive live;

    public SectionLiveScrollListener(FragmentSectionLive fragment) {
        this.live = fragment;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        // The scroll-to-top button shows from the 7th row on.
        if (FragmentSectionLive.getGrid(live).findFirstVisibleItemPosition() > 6) {
            FragmentSectionLive.getFab(live).show();
        } else {
            FragmentSectionLive.getFab(live).hide();
        }
    }
}
