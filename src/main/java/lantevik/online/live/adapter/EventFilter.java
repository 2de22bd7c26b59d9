/*
 * Narrows the event adapter's list to items whose title contains the query, ignoring case.
 * performFiltering collects matches into a new list, or returns the adapter's current list when
 * the query is empty, and publishResults hands that list to the adapter and redraws every row.
 */
package lantevik.online.live.adapter;

import android.widget.Filter;

import java.util.ArrayList;

import lantevik.online.live.item.ItemEvent;

public final class EventFilter extends Filter {

    public final AdapterEvent adapter;

    public EventFilter(AdapterEvent adapterEvent) {
        this.adapter = adapterEvent;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // Lowercasing the query here and each title below makes the match case-insensitive.
        String filterPattern = charSequence.toString().toLowerCase();
        FilterResults results = new FilterResults();
        if (filterPattern.length() > 0) {
            ArrayList<ItemEvent> filteredList = new ArrayList<>();
            for (int i = 0; i < AdapterEvent.getItems(adapter).size(); i++) {
                // Null entries are skipped before their title is read; e.g. the query "Cup"
                // becomes "cup" and matches the title "World Cup Final" once both are lowercased.
                if (AdapterEvent.getItems(adapter).get(i) != null && AdapterEvent.getItems(adapter).get(i).getTitle().toLowerCase().contains(filterPattern)) {
                    filteredList.add(AdapterEvent.getItems(adapter).get(i));
                }
            }
            results.count = filteredList.size();
            results.values = filteredList;
        } else {
            // For an empty query the adapter's current list object itself is returned, not a copy.
            synchronized (this) {
                results.values = AdapterEvent.getItems(adapter);
                results.count = AdapterEvent.getItems(adapter).size();
            }
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults results) {
        // Per the Filter contract this runs on the UI thread after performFiltering has run on a
        // worker thread.
        AdapterEvent.setItems(adapter, (ArrayList<ItemEvent>) results.values);
        adapter.notifyDataSetChanged();
    }
}
