package lantevik.online.live.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.utils.recycler.RecyclerItemClickListener;

/**
 * Item click listener for search rows. The position field picks the handler, not a row.
 */
public final class SearchItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final int position;
    public final AdapterSearch adapter;
    public final RecyclerView.ViewHolder holder;

    public SearchItemClickListener(AdapterSearch adapter, RecyclerView.ViewHolder holder, int position) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // A field value of 0 goes to the plain handler, and any other value to the ad handler. The
        // callback's own position argument is passed through.
        switch (this.position) {
            case 0:
                AdapterSearch.handleItemClick(adapter, holder, itemView, position);
                break;
            default:
                AdapterSearch.handleItemAdClick(adapter, holder, itemView, position);
        }
    }
}
