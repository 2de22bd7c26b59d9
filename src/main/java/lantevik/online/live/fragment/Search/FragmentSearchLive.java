/*
 * Reuses the latest-items grid for search. The constructor sets the inherited interAdType,
 * loadMode and retryKind, and getRequest asks for the current page of live items that match
 * Callback.search_item. The two static methods pass their arguments unchanged to the inherited
 * playLiveFromCallback and d.
 */
package lantevik.online.live.fragment.Search;

import android.view.View;

import lantevik.online.live.callback.Callback;
import lantevik.online.live.fragment.Online.FragmentLatest;

/**
 * The live items whose title holds the searched term (Callback.search_item), a page at a time,
 * in the latest grid.
 */
public class FragmentSearchLive extends FragmentLatest {

    public FragmentSearchLive() {
        interAdType = 8;
        loadMode = 9;
        retryKind = 18;
    }

    @Override
    protected String getRequest() {
        return getHelper().getAPIRequest("get_search", getPage(), "", Callback.search_item, "", "", "", "", "", "", "", "", "", "", null);
    }

    public static void playSearchLiveFromCallback(FragmentSearchLive fragment, int position, String type) {
        playLiveFromCallback(fragment, position, type);
    }

    public static void b(FragmentSearchLive fragment, View rootView, View clicked) {
        d(fragment, rootView, clicked);
    }
}
