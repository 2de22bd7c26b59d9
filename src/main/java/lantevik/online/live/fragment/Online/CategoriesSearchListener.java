/*
 * Opens the category search screen when the user submits a query in the categories list's
 * SearchView. On submit, the query is encoded and stored in the shared static
 * Callback.search_item. One transaction then hides the current fragment and adds a
 * FragmentSearchCategories on top, recorded on the back stack so Back returns to the list. Typing
 * alone does nothing.
 */
package lantevik.online.live.fragment.Online;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;

import lantevik.online.live.R;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.fragment.Search.FragmentSearchCategories;

public final class CategoriesSearchListener implements SearchView.OnQueryTextListener {

    public final FragmentCategories fragment;

    public CategoriesSearchListener(FragmentCategories fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only spaces are encoded: "live news" becomes "live%20news", and every other character
        // passes through unchanged.
        Callback.search_item = query.replace(" ","%20");
        FragmentSearchCategories fragment = new FragmentSearchCategories();
        FragmentTransaction ft = this.fragment.getParentFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment whose index in the manager's list equals the current back-stack
        // depth; with no entries that is the first fragment the manager holds.
        ft.hide(this.fragment.getParentFragmentManager().getFragments().get(this.fragment.getParentFragmentManager().getBackStackEntryCount()));
        ft.add(R.id.fragment, fragment, this.fragment.getString(R.string.search_categories));
        ft.addToBackStack(this.fragment.getString(R.string.search_categories));
        ft.commit();
        // Returning true marks the submit as handled, so the SearchView does not run its own
        // default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
