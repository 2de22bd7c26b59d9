/*
 * Binds ItemData into row_home_recent wide cards and uses AdapterHomeLive's listener type, so one
 * screen handler can serve both home rows. Each bind sets an AdapterClickListener with the row's
 * position. onRecentClick sends premium items to onRewardAds and the rest to onClick.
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
 * The items the user opened last, in the home screen's horizontal row of wide cards.
 */
public class AdapterHomeRecent extends RecyclerView.Adapter<RecentHomeHolder> {

    private final ArrayList<ItemData> arrayList;
    /**
     * Must be non-null, because onRecentClick calls it without a check.
     */
    private final AdapterHomeLive.RecyclerItemClickListener listener;

    public AdapterHomeRecent(ArrayList<ItemData> arrayList, AdapterHomeLive.RecyclerItemClickListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecentHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentHomeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecentHomeHolder holder, int position) {
        holder.titleView.setText(arrayList.get(position).getTitle());
        Picasso.get().load(arrayList.get(position).getImage()).into(holder.imageView);
        // Replaced on every bind, so a recycled card reports its new position.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, holder, position, 3));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static void onRecentClick(AdapterHomeRecent adapter, RecentHomeHolder holder, int position, View view) {
        // The index given to the callbacks is the position in this adapter's list, so the handler
        // must read the item from this same list, not from another home row.
        if (adapter.arrayList.get(position).isPremium()) {
            adapter.listener.onRewardAds(position);
        } else {
            adapter.listener.onClick(position);
        }
    }
}
