/*
 * Turns a submitted query into a search screen. The query goes into the shared
 * Callback.search_item with spaces as %20. A FragmentSearchLive is then added over the current
 * fragment in the parent manager, and the transaction joins the back stack, so Back removes it and
 * shows the hidden fragment again.
 */
package lantevik.online.live.fragment.Online;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;

import lantevik.online.live.R;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.fragment.Search.FragmentSearchLive;

/**
 * Opens the live search screen on submit and hides the section behind it.
 */
public final class SectionLiveSearchListener implements SearchView.OnQueryTextListener {

    public final FragmentSectionLive fragment;

    public SectionLiveSearchListener(FragmentSectionLive fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only spaces are replaced; every other character reaches the request as typed.
        Callback.search_item = query.replace(" ", "%20");
        FragmentSearchLive fragment = new FragmentSearchLive();
        FragmentTransaction ft = this.fragment.getParentFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.hide(this.fragment.getParentFragmentManager().getFragments().get(this.fragment.getParentFragmentManager().getBackStackEntryCount()));
        // Adding instead of replacing keeps the hidden fragment and its loaded list alive under
        // the search screen.
        ft.add(R.id.fragment, fragment, this.fragment.getString(R.string.search));
        ft.addToBackStack(this.fragment.getString(R.string.search));
        ft.commit();
        // Returning false lets the SearchView also run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning true marks typing as handled, so nothing happens until submit.
        return true;
    }
}
