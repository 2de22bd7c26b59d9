/*
 * Backs a grid of live items in which null entries are native-ad slots and an optional load-more
 * row follows the last entry. getItemViewType maps each position to item, ad or progress;
 * onCreateViewHolder inflates the matching row; onBindViewHolder fills items from arrayList and ad
 * slots through bindAd. Item taps reach onVideoClick, which sends premium items to onRewardAds and
 * all others to onClick. The screen supplies AdMob-style ads with addAds, ends paging with
 * hideHeader and can swap the list with setItems.
 */
package lantevik.online.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import lantevik.online.live.R;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.item.ItemData;

/**
 * The live items of a grid. A null entry is a native-ad slot (view type -2, full width), and a
 * load-more row follows the items until hideHeader.
 */
public class AdapterVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The progress row uses -1 and ad slots use -2, so neither clashes with item type 0.
     * onCreateViewHolder gives the progress row to any type other than VIEW_ITEM and VIEW_AD.
     */
    private static final int VIEW_ITEM = 0, VIEW_PROG = -1;
    // The view type of a native-ad slot, which the grids' span lookups give the full width
    public static final int VIEW_AD = -2;

    private final Context context;
    private ArrayList<ItemData> arrayList;
    private final RecyclerItemClickListener listener;
    /**
     * Ads from addAds, shared out to ad slots by position modulo their count.
     */
    private final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * While true, one extra row sits after the last entry.
     */
    private boolean isHeader = true;

    public interface RecyclerItemClickListener {
        void onClick(int position);
        void onRewardAds(int position);
    }

    /**
     * With a null listener the rows take no clicks of their own, and the list's item touch
     * listener gets the taps.
     */
    public AdapterVideo(Context context, ArrayList<ItemData> arrayList, RecyclerItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            return new LiveTvDetailHolder(inflater.inflate(R.layout.row_live, parent, false));
        } else if (viewType == VIEW_AD) {
            return new VideoViewHolder(inflater.inflate(R.layout.row_native_ad, parent, false));
        }
        return new VideoLoaderHolder(inflater.inflate(R.layout.row_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveTvDetailHolder) {
            LiveTvDetailHolder liveHolder = (LiveTvDetailHolder) holder;
            ItemData item = arrayList.get(position);
            liveHolder.titleView.setText(item.getTitle());
            liveHolder.premiumView.setVisibility(item.isPremium() ? View.VISIBLE : View.GONE);
            Picasso.get().load(item.getImage()).into(liveHolder.imageView);
            // With a null listener no click listener is set, so onVideoClick, which calls the
            // listener without a check, never runs in that case.
            if (listener != null) {
                liveHolder.containerView.setOnClickListener(new AdapterClickListener(this, holder, position, 1));
            }
        } else if (holder instanceof VideoViewHolder) {
            bindAd((VideoViewHolder) holder, position);
        }
    }

    // AdMob and Meta ads come from the screen's AdLoader (addAds); the other networks load one
    // ad for the row.
    private void bindAd(VideoViewHolder holder, int position) {
        switch (Callback.adNetwork) {
            case "admob":
            case "meta":
                // With no ads yet, the container is left as it is; addAds later rebinds every row
                // and fills the slot. Example: with three ads, a slot at position 7 shows ad 7 % 3
                // = 1.
                if (!nativeAds.isEmpty()) {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_ad_admob, null);
                    populateNativeAdView(this, nativeAds.get(position % nativeAds.size()), adView);
                    holder.adContainer.removeAllViews();
                    holder.adContainer.addView(adView);
                    holder.adContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "wortise":
                // The flag belongs to the holder, not to the position, so a holder asks for one ad
                // and keeps it even when it is recycled onto another slot.
                if (!holder.adLoaded) {
                    holder.adLoaded = true;
                    new GoogleNativeAd(context, Callback.wortiseNativeAdID, new AdMobVideoAdListener(this, holder)).load();
                }
                break;
            case "startapp":
                if (!holder.adLoaded) {
                    holder.adLoaded = true;
                    StartAppNativeAd nativeAd = new StartAppNativeAd(context);
                    nativeAd.loadAd(new StartAppVideoAdListener(this, nativeAd, holder));
                }
                break;
            case "applovin":
                // MAX ads load once the launcher has started the SDK
                if (!holder.adLoaded && AppLovinSdk.getInstance(context).isInitialized()) {
                    // The flag is set only after the SDK check passes; a bind before the SDK
                    // starts leaves it false, so a later bind tries again.
                    holder.adLoaded = true;
                    MaxNativeAdLoader loader = new MaxNativeAdLoader(Callback.applovinNativeAdID, context);
                    loader.setNativeAdListener(new AppLovinVideoAdListener(holder));
                    loader.loadAd();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: four entries plus the load-more row give five rows, positions 0 to 3 for the
        // entries and 4 for progress.
        return arrayList.size() + (isHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first because position arrayList.size() has no entry to read.
        if (isHeader(position)) {
            return VIEW_PROG;
        }
        // Example: entries [a, b, null, c] with the load-more row give types 0, 0, -2, 0, -1.
        return arrayList.get(position) == null ? VIEW_AD : VIEW_ITEM;
    }

    public boolean isHeader(int position) {
        return isHeader && position == arrayList.size();
    }

    // Hides the load-more row once the list is over.
    public void hideHeader() {
        if (isHeader) {
            isHeader = false;
            // The removed row was the last one, whose index equals arrayList.size().
            notifyItemRemoved(arrayList.size());
        }
    }

    public ItemData getItem(int position) {
        // Returns null for the load-more position and for an ad slot, whose entry is null.
        return position < arrayList.size() ? arrayList.get(position) : null;
    }

    public void addAds(ArrayList<NativeAd> ads) {
        // Replaces the ads instead of adding to them, then rebinds every row so the ad slots pick
        // up the new set.
        nativeAds.clear();
        nativeAds.addAll(ads);
        notifyDataSetChanged();
    }

    // A premium item goes through the reward flow, any other through the interstitial.
    public static void onVideoClick(AdapterVideo adapter, RecyclerView.ViewHolder holder, int position, View view) {
        // position is the one captured when the row was bound.
        if (adapter.arrayList.get(position).isPremium()) {
            adapter.listener.onRewardAds(position);
        } else {
            adapter.listener.onClick(position);
        }
    }

    public static void populateNativeAdView(AdapterVideo adapter, NativeAd nativeAd, NativeAdView adView) {
        bindNativeAdView(nativeAd, adView);
    }

    // Fills layout_native_ad_admob with the ad's texts; the list adapters all show ads so.
    static void bindNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The asset views are registered and filled before setNativeAd attaches the ad. The layout
        // must hold title, description and button as TextViews, or the casts below fail.
        adView.setHeadlineView(adView.findViewById(R.id.title));
        adView.setBodyView(adView.findViewById(R.id.description));
        adView.setCallToActionView(adView.findViewById(R.id.button));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    public static Context getContext(AdapterVideo adapter) {
        return adapter.context;
    }

    public static ArrayList<ItemData> getItems(AdapterVideo adapter) {
        return adapter.arrayList;
    }

    public static void setItems(AdapterVideo adapter, ArrayList<ItemData> arrayList) {
        // The list is swapped without any notify call, so the caller has to notify the adapter.
        adapter.arrayList = arrayList;
    }
}
