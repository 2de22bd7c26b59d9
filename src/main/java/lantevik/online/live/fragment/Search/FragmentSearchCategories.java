/*
 * Reuses the categories grid for search. The constructor sets the inherited interAdType, loadMode
 * and retryKind before any lifecycle callback runs. getRequest swaps in a category search for the
 * current page, so the parent's paging fetches further pages of matches.
 */
package lantevik.online.live.fragment.Search;

import android.view.View;

import lantevik.online.live.callback.Callback;
import lantevik.online.live.fragment.Online.FragmentCategories;

/**
 * The categories whose name holds the searched term (Callback.search_item), a page at a time,
 * in the categories grid.
 */
public class FragmentSearchCategories extends FragmentCategories {

    public FragmentSearchCategories() {
        interAdType = 7;
        loadMode = 8;
        retryKind = 17;
    }

    @Override
    protected String getRequest() {
        return getHelper().getAPIRequest("get_search_category", getPage(), "", Callback.search_item, "", "", "", "", "", "", "", "", "", "", null);
    }

    public static void d(FragmentSearchCategories fragment, View rootView, View clicked) {
        c(fragment, rootView, clicked);
    }
}
