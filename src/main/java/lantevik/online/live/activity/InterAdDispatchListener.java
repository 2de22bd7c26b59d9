/*
 * Routes an interstitial-ad click callback to the screen that created this listener. The int type
 * fixed at construction picks one of nine static handlers and casts the target to that screen's
 * class. The position is always forwarded, and the type string is forwarded to every handler
 * except the section-live and trending ones.
 */
package lantevik.online.live.activity;

import lantevik.online.live.fragment.Online.FragmentCategories;
import lantevik.online.live.fragment.Online.FragmentEvent;
import lantevik.online.live.fragment.Online.FragmentLatest;
import lantevik.online.live.fragment.Online.FragmentRecent;
import lantevik.online.live.fragment.Online.FragmentSectionLive;
import lantevik.online.live.fragment.Online.FragmentTrending;
import lantevik.online.live.fragment.Search.FragmentSearchCategories;
import lantevik.online.live.fragment.Search.FragmentSearchLive;
import lantevik.online.live.interfaces.InterAdListener;

public final class InterAdDispatchListener implements InterAdListener {

    /**
     * This numbering is not the one EndlessLoadMoreListener uses for its mode; for example,
     * FragmentCategories is 1 here and 2 there. The two codes cannot be swapped.
     */
    public final int type;
    public final Object target;

    public InterAdDispatchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(int position, String type) {
        switch (this.type) {
            case 0: // PostIDActivity
                PostIDActivity.playLiveFromCallback((PostIDActivity) target, position, type);
                return;
            case 1: // FragmentCategories
                FragmentCategories.openCategoryFromCallback((FragmentCategories) target, position, type);
                return;
            case 2: // FragmentEvent
                FragmentEvent.openEventFromCallback((FragmentEvent) target, position, type);
                return;
            case 3: // FragmentLatest
                FragmentLatest.playLiveFromCallback((FragmentLatest) target, position, type);
                return;
            case 4: // FragmentRecent
                FragmentRecent.playRecentFromCallback((FragmentRecent) target, position, type);
                return;
            case 5: // FragmentSectionLive
                // Section live and trending handlers take only the position, so the string is
                // dropped for them.
                FragmentSectionLive.dispatchPlayLive((FragmentSectionLive) target, position);
                return;
            case 6: // FragmentTrending
                FragmentTrending.dispatchPlayLive((FragmentTrending) target, position);
                return;
            case 7: // FragmentSearchCategories
                FragmentSearchCategories.openCategoryFromCallback((FragmentSearchCategories) target, position, type);
                return;
            // Covers 8 and any other value; the cast fails if the target is not a
            // FragmentSearchLive.
            default: // FragmentSearchLive
                FragmentSearchLive.playSearchLiveFromCallback((FragmentSearchLive) target, position, type);
        }
    }
}
