package lantevik.online.live.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.online.live.utils.recycler.RecyclerItemClickListener;

/**
 * Item click listener for search rows; clickType picks the handler.
 */
public final class SearchItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final int clickType;
    public final AdapterSearch adapter;
    public final RecyclerView.ViewHolder holder;

    public SearchItemClickListener(AdapterSearch adapter, RecyclerView.ViewHolder holder, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // A clickType of 0 goes to the live item handler, and any other value to the category
        // handler. The callback's own position argument is passed through.
        switch (clickType) {
            case 0:
                AdapterSearch.handleLiveClick(adapter, holder, itemView, position);
                break;
            default:
                AdapterSearch.handleCategoryClick(adapter, holder, itemView, position);
        }
    }
}
