/*
 * Pages a list as it is scrolled. Each scroll compares the last visible position with the item
 * count and calls onLoadMore once per page. It then waits until the count grows before asking
 * again. Subclasses load the page and append its items, and that growth is what ends the wait.
 */
package lantevik.online.live.utils.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page (onLoadMore) when the list is scrolled to within a few rows of its end.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so the first items to appear count as an arrived page instead of starting a
     * request.
     */
    private boolean loading = true;
    private final LinearLayoutManager layoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager instanceof GridLayoutManager) {
            // Grids scale the threshold by span count, keeping the margin at about five rows; for
            // example, 3 spans make it 15 items.
            visibleThreshold = visibleThreshold * ((GridLayoutManager) layoutManager).getSpanCount();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();

        // The list was emptied: start again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // An emptied list waits for its first items again, while a list that shrank but is not
            // empty may ask for more at once.
            loading = totalItemCount == 0;
        }
        // The list grew: the page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // For example, with 20 items, the last visible item at 16 and a threshold of 5: 21 > 20,
        // so page 1 is asked for with 20 as the count.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            // No second request goes out until the item count rises above the one recorded.
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
