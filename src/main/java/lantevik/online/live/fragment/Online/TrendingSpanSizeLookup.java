/*
 * Sets grid widths for the trending list. Ad and header rows span the full grid, 3 columns in
 * portrait or 4 in landscape, while every other item takes one column.
 */
package lantevik.online.live.fragment.Online;

import androidx.recyclerview.widget.GridLayoutManager;

import lantevik.online.live.adapter.AdapterVideo;

public final class TrendingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    public final FragmentTrending trending;

    public TrendingSpanSizeLookup(FragmentTrending fragment) {
        this.trending = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        return (FragmentTrending.getAdapter(trending).getItemViewType(position) == AdapterVideo.VIEW_AD  || FragmentTrending.getAdapter(trending).isHeader(position) ? FragmentTrending.getGrid(trending).getSpanCount() : 1);
    }
}
