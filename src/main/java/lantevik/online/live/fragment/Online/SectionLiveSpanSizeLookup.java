/*
 * Tells the grid how many columns each position spans. GridLayoutManager asks during layout, so
 * the adapter's current view types are read on every call.
 */
package lantevik.online.live.fragment.Online;

import androidx.recyclerview.widget.GridLayoutManager;

import lantevik.online.live.adapter.AdapterVideo;

public final class SectionLiveSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FragmentSectionLive live;

    public SectionLiveSpanSizeLookup(FragmentSectionLive fragment) {
        this.live = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // Ad slots (view type -2) and the load-more row fill the whole row.
        return (FragmentSectionLive.getAdapter(live).getItemViewType(position) == AdapterVideo.VIEW_AD || FragmentSectionLive.getAdapter(live).isHeader(position) ? FragmentSectionLive.getGrid(live).getSpanCount() : 1);
    }
}
