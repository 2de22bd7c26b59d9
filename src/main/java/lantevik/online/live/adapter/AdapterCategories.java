/*
 * Drives a category grid in which a null entry is a native-ad slot and an optional load-more row
 * sits after the last entry. The view type comes from the entry: the load-more row when the
 * position equals the list size while isHeader holds, an ad row for null, and a category row
 * otherwise. Category taps go through ViewClickDispatcher kind 6 to the static a, which passes the
 * tapped category to the listener. For AdMob and Meta, ads come from a pool that addAds fills; the
 * other networks each load one ad per holder.
 */
package lantevik.online.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import lantevik.online.live.item.ItemCat;

/**
 * The categories of a grid. A null entry is a native-ad slot (view type -2, full width), and a
 * load-more row follows the categories until hideHeader.
 */
public class AdapterCategories extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * VIEW_PROG is the type of the load-more row, the position right after the last entry.
     */
    private static final int VIEW_ITEM = 0, VIEW_PROG = -1;
    // The view type of a native-ad slot, which the grids' span lookups give the full width
    public static final int VIEW_AD = -2;

    public Context context;
    private final ArrayList<ItemCat> arrayList;
    private final RecyclerItemClickListener listener;
    /**
     * A shared pool that ad slots draw from by position; it is empty until addAds is called.
     */
    private final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * While true, one extra load-more row is counted after the entries.
     */
    private boolean isHeader = true;

    public interface RecyclerItemClickListener {
        void onClickListener(ItemCat itemCat, int position);
    }

    /**
     * With a null listener the rows take no clicks of their own, and the list's item touch
     * listener gets the taps.
     */
    public AdapterCategories(Context context, ArrayList<ItemCat> arrayList, RecyclerItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than an item or an ad, including VIEW_PROG, falls through to the progress
        // holder.
        if (viewType == VIEW_ITEM) {
            return new LiveTvHolder(inflater.inflate(R.layout.row_live, parent, false));
        } else if (viewType == VIEW_AD) {
            return new CategoryViewHolder(inflater.inflate(R.layout.row_native_ad, parent, false));
        }
        return new CategoryLoaderHolder(inflater.inflate(R.layout.row_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveTvHolder) {
            LiveTvHolder catHolder = (LiveTvHolder) holder;
            catHolder.titleView.setText(arrayList.get(position).getName());
            Picasso.get().load(arrayList.get(position).getImage()).into(catHolder.imageView);
            if (listener != null) {
                // Kind 6 sends the tap to the static a below; without a listener the row has no
                // click listener at all.
                catHolder.containerView.setOnClickListener(new ViewClickDispatcher(this, holder, 6));
            }
        } else if (holder instanceof CategoryViewHolder) {
            bindAd((CategoryViewHolder) holder, position);
        }
    }

    // AdMob and Meta ads come from the screen's AdLoader (addAds); the other networks load one
    // ad for the row.
    private void bindAd(CategoryViewHolder holder, int position) {
        switch (Callback.adNetwork) {
            case "admob":
            case "meta":
                if (!nativeAds.isEmpty()) {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_ad_admob, null);
                    // Slots cycle through the pool. For example, with 3 ads the slot at position 7
                    // shows 7 % 3 = 1, the second ad, so one ad can appear in several slots.
                    bindNativeAd(this, nativeAds.get(position % nativeAds.size()), adView);
                    holder.adContainer.removeAllViews();
                    holder.adContainer.addView(adView);
                    holder.adContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "wortise":
                // The flag lives on the holder, so a recycled ad holder does not load a second ad
                // and keeps the first.
                if (!holder.adLoaded) {
                    holder.adLoaded = true;
                    new GoogleNativeAd(context, Callback.wortiseNativeAdID, new CategoryNativeAdListener(this, holder)).load();
                }
                break;
            case "startapp":
                if (!holder.adLoaded) {
                    holder.adLoaded = true;
                    StartAppNativeAd nativeAd = new StartAppNativeAd(context);
                    nativeAd.loadAd(new StartAppCategoryAdListener(this, nativeAd, holder));
                }
                break;
            case "applovin":
                // MAX ads load once the launcher has started the SDK
                if (!holder.adLoaded && AppLovinSdk.getInstance(context).isInitialized()) {
                    holder.adLoaded = true;
                    MaxNativeAdLoader loader = new MaxNativeAdLoader(Callback.applovinNativeAdID, context);
                    loader.setNativeAdListener(new AppLovinCategoryAdListener(holder));
                    loader.loadAd();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 entries plus the load-more row give a count of 11.
        return arrayList.size() + (isHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // This check must come first, because position == arrayList.size() would be out of bounds
        // for get.
        if (isHeader(position)) {
            return VIEW_PROG;
        }
        return arrayList.get(position) == null ? VIEW_AD : VIEW_ITEM;
    }

    public boolean isHeader(int position) {
        return isHeader && position == arrayList.size();
    }

    // Hides the load-more row once the list is over.
    public void hideHeader() {
        if (isHeader) {
            isHeader = false;
            // The load-more row sat at index arrayList.size(), so that is the position reported as
            // removed.
            notifyItemRemoved(arrayList.size());
        }
    }

    public void addAds(ArrayList<NativeAd> ads) {
        // Replaces the pool rather than adding to it, and rebinds every row so ad slots that are
        // already visible pick up the ads.
        nativeAds.clear();
        nativeAds.addAll(ads);
        notifyDataSetChanged();
    }

    public static void a(AdapterCategories adapter, RecyclerView.ViewHolder holder, View view) {
        // Reads the position at tap time, so rows inserted or removed since binding do not shift
        // the item passed on.
        int position = holder.getAbsoluteAdapterPosition();
        adapter.listener.onClickListener(adapter.arrayList.get(position), position);
    }

    public static void bindNativeAd(AdapterCategories adapter, NativeAd nativeAd, NativeAdView adView) {
        // Uses the same binding as the video list's ads.
        AdapterVideo.bindNativeAdView(nativeAd, adView);
    }
}
