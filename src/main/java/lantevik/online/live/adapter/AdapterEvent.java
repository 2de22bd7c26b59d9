/*
 * Drives an event list that can be filtered by title. A null entry is a native-ad slot, and a
 * load-more row sits at the end until hideHeader. arrayList always holds every loaded event, while
 * filteredList is what gets shown; they are the same list until EventFilter hands back a result
 * through setItems. Events and ads share one holder type and switch which half is visible, so
 * binding must reset both halves. Taps go through ViewClickDispatcher kind 7 to the static a,
 * which passes the position in the filtered list.
 */
package lantevik.online.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;

import app.dispatch2.ViewClickDispatcher;
import lantevik.online.live.R;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.item.ItemEvent;

/**
 * The events of a list, filtered by title in place (EventFilter always filters all loaded
 * events). A null entry is a native-ad slot, and a load-more row follows until hideHeader.
 */
public class AdapterEvent extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final int VIEW_ITEM = 0, VIEW_PROG = -1, VIEW_AD = -2;

    private final Context context;
    private final ArrayList<ItemEvent> arrayList;
    /**
     * Starts as the very same object as arrayList, so appending to arrayList shows up here until a
     * filter result replaces it.
     */
    private ArrayList<ItemEvent> filteredList;
    private final RecyclerItemClickListener listener;
    private final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    private boolean isHeader = true;

    public interface RecyclerItemClickListener {
        void onClick(int position);
    }

    public AdapterEvent(Context context, ArrayList<ItemEvent> arrayList, RecyclerItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.filteredList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_PROG) {
            // Ad slots and events share EventViewHolder, so only the load-more row gets a
            // different layout.
            return new EventLoaderHolder(inflater.inflate(R.layout.row_progress, parent, false));
        }
        return new EventViewHolder(inflater.inflate(R.layout.row_event, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof EventViewHolder)) {
            return;
        }
        EventViewHolder eventHolder = (EventViewHolder) holder;
        ItemEvent item = filteredList.get(position);
        eventHolder.eventListLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) {
            bindAd(eventHolder, position);
            return;
        }
        // A recycled holder may have shown an ad earlier, so its ad container is hidden again for
        // an event.
        eventHolder.adContainer.setVisibility(View.GONE);
        eventHolder.titleView.setText(item.getTitle());
        eventHolder.dateView.setText(item.getDate());
        eventHolder.timeView.setText(item.getTime());
        eventHolder.teamOneView.setText(item.getTeamOne());
        eventHolder.teamTwoView.setText(item.getTeamTwo());
        Picasso.get().load(item.getTeamOneLogo()).into(eventHolder.teamOneLogo);
        Picasso.get().load(item.getTeamTwoLogo()).into(eventHolder.teamTwoLogo);
        // Kind 7 sends the tap to the static a below.
        eventHolder.eventListLayout.setOnClickListener(new ViewClickDispatcher(this, holder, 7));
    }

    // AdMob and Meta ads come from the screen's AdLoader (addAds); the other networks load one
    // ad for the row, unless it shows one already.
    private void bindAd(EventViewHolder holder, int position) {
        switch (Callback.adNetwork) {
            case "admob":
            case "meta":
                if (!nativeAds.isEmpty()) {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_ad_admob, null);
                    // Slots cycle through the pool by position, so with 2 ads the slot at position
                    // 5 shows 5 % 2 = 1, the second ad.
                    bindNativeAd(this, nativeAds.get(position % nativeAds.size()), adView);
                    holder.adContainer.removeAllViews();
                    holder.adContainer.addView(adView);
                    holder.adContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "wortise":
                // The check is on the container's children, so it holds only once a loaded ad view
                // has been added; before that, binding the same holder again starts another load.
                if (holder.adContainer.getChildCount() == 0) {
                    new GoogleNativeAd(context, Callback.wortiseNativeAdID, new EventAdmobListener(this, holder)).load();
                }
                break;
            case "startapp":
                if (holder.adContainer.getChildCount() == 0) {
                    StartAppNativeAd nativeAd = new StartAppNativeAd(context);
                    nativeAd.loadAd(new EventStartAppListener(this, nativeAd, holder));
                }
                break;
            case "applovin":
                // MAX ads load once the launcher has started the SDK
                if (holder.adContainer.getChildCount() == 0 && AppLovinSdk.getInstance(context).isInitialized()) {
                    MaxNativeAdLoader loader = new MaxNativeAdLoader(Callback.applovinNativeAdID, context);
                    loader.setNativeAdListener(new MaxNativeAdHandler(holder));
                    loader.loadAd();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the load-more row follows the filtered results while a
        // filter is active.
        return filteredList.size() + (isHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // This check must come first, because the load-more position is one past the end of
        // filteredList.
        if (isHeader && position == filteredList.size()) {
            return VIEW_PROG;
        }
        return filteredList.get(position) == null ? VIEW_AD : VIEW_ITEM;
    }

    // Hides the load-more row once the list is over.
    public void hideHeader() {
        if (isHeader) {
            isHeader = false;
            // The removed position is the load-more row's index, one past the last filtered entry.
            notifyItemRemoved(filteredList.size());
        }
    }

    // The event shown at position, after any filtering.
    public ItemEvent getItem(int position) {
        // Returns null both past the end (the load-more row) and for an ad slot, so callers must
        // allow for null.
        return position < filteredList.size() ? filteredList.get(position) : null;
    }

    /**
     * Replaces the pool and rebinds every row so ad slots that are already visible pick up the new
     * ads.
     */
    public void addAds(ArrayList<NativeAd> ads) {
        nativeAds.clear();
        nativeAds.addAll(ads);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call and works through the static getItems and setItems.
        return new EventFilter(this);
    }

    public static void a(AdapterEvent adapter, RecyclerView.ViewHolder holder, View view) {
        // The position is in filteredList; getItem turns it into the event.
        adapter.listener.onClick(holder.getAbsoluteAdapterPosition());
    }

    public static void bindNativeAd(AdapterEvent adapter, NativeAd nativeAd, NativeAdView adView) {
        AdapterVideo.bindNativeAdView(nativeAd, adView);
    }

    public static Context getContext(AdapterEvent adapter) {
        return adapter.context;
    }

    // All loaded events; EventFilter filters these and shows its result through setItems.
    public static ArrayList<ItemEvent> getItems(AdapterEvent adapter) {
        return adapter.arrayList;
    }

    public static void setItems(AdapterEvent adapter, ArrayList<ItemEvent> arrayList) {
        // Does not notify the adapter, so whoever calls it has to refresh the list.
        adapter.filteredList = arrayList;
    }
}
