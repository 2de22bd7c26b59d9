/*
 * Runs on every scroll of the trending grid. It shows the scroll-to-top button once the first
 * visible position is past 6 and hides it otherwise, so position 7 shows it and position 6 hides
 * it.
 */
package lantevik.online.live.fragment.Online;

import androidx.recyclerview.widget.RecyclerView;

public final class TrendingScrollListener extends RecyclerView.OnScrollListener {
    public final FragmentTrending trending;

    public TrendingScrollListener(FragmentTrending fragment) {
        this.trending = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        if (FragmentTrending.getGrid(trending).findFirstVisibleItemPosition() > 6) {
            FragmentTrending.getFab(trending).show();
        } else {
            FragmentTrending.getFab(trending).hide();
        }
    }
}
