/*
 * Tells the latest grid how many columns each position spans: ad rows and the header take the
 * whole row, and every other item takes one column.
 */
package lantevik.online.live.fragment.Online;

import androidx.recyclerview.widget.GridLayoutManager;

import lantevik.online.live.adapter.AdapterVideo;

public final class LatestSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final FragmentLatest fragment;

    public LatestSpanSizeLookup(FragmentLatest fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // With a span count of 3, a video fills one cell while an ad or the header covers all 3.
        return ( fragment.getAdapter().getItemViewType(position) == AdapterVideo.VIEW_AD ||  fragment.getAdapter().isHeader(position) ? fragment.getGrid().getSpanCount() : 1 );
    }
}
