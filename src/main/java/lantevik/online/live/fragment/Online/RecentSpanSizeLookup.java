/*
 * Tells the recent grid how many columns each position spans: ad rows and the header fill the row,
 * and every other item takes one column.
 */
package lantevik.online.live.fragment.Online;

import androidx.recyclerview.widget.GridLayoutManager;

import lantevik.online.live.adapter.AdapterVideo;

public final class RecentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final FragmentRecent fragment;

    public RecentSpanSizeLookup(FragmentRecent fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // With a span count of 2, a video takes one cell while an ad or the header takes both.
        return ( fragment.getAdapter().getItemViewType(position) == AdapterVideo.VIEW_AD ||  fragment.getAdapter().isHeader(position) ? fragment.getGrid().getSpanCount() : 1 );
    }
}
