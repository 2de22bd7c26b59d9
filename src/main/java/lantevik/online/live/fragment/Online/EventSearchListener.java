/*
 * Filters the event list live as the user types, leaving submission to the SearchView's default
 * handling.
 */
package lantevik.online.live.fragment.Online;

import androidx.appcompat.widget.SearchView;

public final class EventSearchListener implements SearchView.OnQueryTextListener {

    public final FragmentEvent fragment;

    public EventSearchListener(FragmentEvent fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering is skipped until an adapter exists, and text changes made while the view is
        // collapsed are ignored.
        if (fragment.getAdapter() != null) {
            if (!fragment.getSearchView().isIconified()) {
                fragment.getAdapter().getFilter().filter(newText);
                fragment.getAdapter().notifyDataSetChanged();
            }
        }
        // Every change is reported as handled, even when nothing was filtered.
        return true;
    }
}
