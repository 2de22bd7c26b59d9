/*
 * Shows the similar items with the row_similar_grid layout and reuses all of AdapterSimilar's
 * binding and click handling.
 */
package lantevik.online.live.adapter;

import android.content.Context;

import java.util.ArrayList;

import lantevik.online.live.R;
import lantevik.online.live.item.ItemData;

/**
 * The items similar to the one on the details screen, as grid cells (landscape).
 */
public class AdapterSimilarGrid extends AdapterSimilar {

    /**
     * Because it extends the parent's interface, a grid listener passes straight to the parent
     * constructor.
     */
    public interface RecyclerItemClickListener extends AdapterSimilar.RecyclerItemClickListener {
    }

    public AdapterSimilarGrid(Context context, ArrayList<ItemData> arrayList, RecyclerItemClickListener listener) {
        super(context, arrayList, listener, R.layout.row_similar_grid);
    }
}
