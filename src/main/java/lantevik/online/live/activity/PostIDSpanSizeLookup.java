/*
 * Sizes grid cells in PostIDActivity's list so that ad placeholders and the load-more header fill
 * a whole row while each video takes one span.
 */
package lantevik.online.live.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import lantevik.online.live.adapter.AdapterVideo;

public final class PostIDSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final PostIDActivity activity;

    public PostIDSpanSizeLookup(PostIDActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Example with a span count of 2: two videos share a row, while an ad or header row returns 2
     * and stands alone. The adapter and layout manager must both be set before the grid lays out.
     */
    @Override
    public int getSpanSize(int position) {
        // View type -2 and header rows span the full width
        return (
                PostIDActivity.getAdapter(activity).getItemViewType(position) == AdapterVideo.VIEW_AD
                        || PostIDActivity.getAdapter(activity).isHeader(position)
        ) ? PostIDActivity.getLayoutManager(activity).getSpanCount() : 1;
    }
}
