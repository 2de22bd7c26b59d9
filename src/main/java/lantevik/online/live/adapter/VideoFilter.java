/*
 * Narrows the video adapter's list to items whose title contains the query, ignoring case.
 * performFiltering collects matches into a new list, or returns the adapter's current list for an
 * empty query, and publishResults hands the result to the adapter and redraws every row.
 */
package lantevik.online.live.adapter;

import android.widget.Filter;

import java.util.ArrayList;

import lantevik.online.live.item.ItemData;

public final class VideoFilter extends Filter {

    public final AdapterVideo videoAdapter;

    public VideoFilter(AdapterVideo adapterVideo) {
        this.videoAdapter = adapterVideo;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // Lowercasing both the query and each title below makes the match case-insensitive.
        String filterPattern = charSequence.toString().toLowerCase();
        FilterResults results = new FilterResults();
        if (filterPattern.length() > 0) {
            ArrayList<ItemData> filteredList = new ArrayList<>();
            for (int i = 0; i < AdapterVideo.getItems(videoAdapter).size(); i++) {
                // Null entries are skipped before their title is read; e.g. "News" becomes "news"
                // and matches "Evening News Live".
                if (AdapterVideo.getItems(videoAdapter).get(i) != null && AdapterVideo.getItems(videoAdapter).get(i).getTitle().toLowerCase().contains(filterPattern)) {
                    filteredList.add(AdapterVideo.getItems(videoAdapter).get(i));
                }
            }
            results.count = filteredList.size();
            results.values = filteredList;
        } else {
            // For an empty query the adapter's current list object itself is returned, not a copy.
            synchronized (this) {
                results.values = AdapterVideo.getItems(videoAdapter);
                results.count = AdapterVideo.getItems(videoAdapter).size();
            }
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults results) {
        // Per the Filter contract this runs on the UI thread after performFiltering has run on a
        // worker thread.
        AdapterVideo.setItems(videoAdapter, (ArrayList<ItemData>) results.values);
        videoAdapter.notifyDataSetChanged();
    }
}
