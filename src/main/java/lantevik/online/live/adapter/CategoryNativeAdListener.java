/*
 * Fills a category row's ad slot when a Google native ad, loaded through the Wortise wrapper,
 * arrives. On load it inflates the AdMob layout through the adapter's context, lets
 * AdapterCategories bind the ad into that view, then swaps the view into the holder's ad container
 * and shows it. Clicks, failures and impressions do nothing, so a failed load leaves the container
 * as it was.
 */
package lantevik.online.live.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

import lantevik.online.live.R;

public final class CategoryNativeAdListener implements GoogleNativeAd.Listener {

    public final AdapterCategories categoriesAdapter;
    public final RecyclerView.ViewHolder holder;

    public CategoryNativeAdListener(AdapterCategories categoriesAdapter, RecyclerView.ViewHolder holder) {
        this.categoriesAdapter = categoriesAdapter;
        this.holder = holder;
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, @NonNull NativeAd ad) {
        // The adapter's context must be an Activity or this cast throws; inflating with a null
        // parent applies no container layout parameters at inflate time.
        NativeAdView adView = (NativeAdView) ((Activity) categoriesAdapter.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        AdapterCategories.bindNativeAd(categoriesAdapter, ad, adView);
        // The holder must be a CategoryViewHolder. Any other holder type throws ClassCastException
        // here.
        CategoryViewHolder adHolder = (CategoryViewHolder) holder;
        // Clearing first keeps a single ad view in the container if the same holder receives
        // another load.
        adHolder.adContainer.removeAllViews();
        adHolder.adContainer.addView(adView);
        adHolder.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {
        // Ignore
    }

    @Override
    public void onNativeFailedToLoad(@NonNull GoogleNativeAd googleNativeAd, @NonNull AdError error) {
        // Ignore
    }

    @Override
    public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {
        // Ignore
    }
}
