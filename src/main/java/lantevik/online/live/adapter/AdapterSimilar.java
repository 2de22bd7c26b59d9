/*
 * Binds ItemData into cards of a title and a Picasso-loaded image, and hands each tap to the
 * caller's listener with the item and its current position. A package-private constructor lets
 * AdapterSimilarGrid reuse all of the binding with another row layout.
 */
package lantevik.online.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import lantevik.online.live.R;
import lantevik.online.live.item.ItemData;

/**
 * The items similar to the one on the details screen, as a row of cards.
 */
public class AdapterSimilar extends RecyclerView.Adapter<AdapterSimilar.ViewHolder> {

    public interface RecyclerItemClickListener {
        void onClickListener(ItemData itemData, int position);
    }

    private final Context context;
    private final ArrayList<ItemData> arrayList;
    private final RecyclerItemClickListener listener;
    /**
     * The row layout to inflate; any layout passed in must contain iv_similar and tv_similar,
     * because ViewHolder looks up both.
     */
    private final int layout;

    public AdapterSimilar(Context context, ArrayList<ItemData> arrayList, RecyclerItemClickListener listener) {
        this(context, arrayList, listener, R.layout.row_similar);
    }

    /**
     * Package-private, so only code in this package, such as AdapterSimilarGrid, can choose a
     * different layout.
     */
    AdapterSimilar(Context context, ArrayList<ItemData> arrayList, RecyclerItemClickListener listener, int layout) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
        this.layout = layout;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView ivSimilar;
        final TextView tvSimilar;

        ViewHolder(View view) {
            super(view);
            ivSimilar = view.findViewById(R.id.iv_similar);
            tvSimilar = view.findViewById(R.id.tv_similar);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemData itemData = arrayList.get(position);
        holder.tvSimilar.setText(itemData.getTitle());
        // An empty image string skips the Picasso load.
        if (!itemData.getImage().isEmpty()) {
            Picasso.get().load(itemData.getImage()).into(holder.ivSimilar);
        }
        // The item is captured at bind time, but the position is read at tap time, so it reflects
        // moves made since the bind. The listener must be non-null, because the lambda calls it
        // without a check.
        holder.itemView.setOnClickListener(v -> listener.onClickListener(itemData, holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
