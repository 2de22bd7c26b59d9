/*
 * Binds ItemData into row_home_live cards with a title and a Picasso-loaded image. Each bind sets
 * a new AdapterClickListener on the row, built from this adapter, the holder and the bind-time
 * position. onLiveClick splits taps between the listener's two callbacks by the item's premium
 * flag, so the screen decides what runs before the item opens.
 */
package lantevik.online.live.adapter.Home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import lantevik.online.live.R;
import lantevik.online.live.adapter.AdapterClickListener;
import lantevik.online.live.item.ItemData;

/**
 * The items of one home section, in a horizontal row.
 */
public class AdapterHomeLive extends RecyclerView.Adapter<LiveHomeHolder> {

    private final ArrayList<ItemData> arrayList;
    /**
     * Must be non-null, because onLiveClick calls it without a check.
     */
    private final RecyclerItemClickListener listener;

    /**
     * Both callbacks receive the tapped item's index in this adapter's list.
     */
    public interface RecyclerItemClickListener {
        void onClick(int position);
        void onRewardAds(int position);
    }

    public AdapterHomeLive(ArrayList<ItemData> arrayList, RecyclerItemClickListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LiveHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveHomeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHomeHolder holder, int position) {
        holder.titleView.setText(arrayList.get(position).getTitle());
        Picasso.get().load(arrayList.get(position).getImage()).into(holder.imageView);
        // Replaced on every bind, so a recycled row carries its new position and not the one from
        // its previous item.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, holder, position, 2));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // A premium item goes through the reward flow, any other through the interstitial.
    public static void onLiveClick(AdapterHomeLive adapter, LiveHomeHolder holder, int position, View view) {
        // Example: a tap on a premium item at index 3 calls onRewardAds(3); a tap on a free item
        // there calls onClick(3).
        if (adapter.arrayList.get(position).isPremium()) {
            adapter.listener.onRewardAds(position);
        } else {
            adapter.listener.onClick(position);
        }
    }
}
