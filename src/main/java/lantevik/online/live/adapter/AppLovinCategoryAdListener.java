/*
 * Places an AppLovin MAX native ad view, already rendered by the SDK, into the ad container of a
 * category row once it loads; failures and clicks are ignored.
 */
package lantevik.online.live.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinCategoryAdListener extends MaxNativeAdListener {

    public final RecyclerView.ViewHolder holder;

    public AppLovinCategoryAdListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The holder must be a CategoryViewHolder or the cast throws. Clearing the container first
     * keeps a recycled row from showing an older ad beside the new one.
     */
    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
        ((CategoryViewHolder) holder).adContainer.removeAllViews();
        ((CategoryViewHolder) holder).adContainer.addView(nativeAdView);
        ((CategoryViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {}

    @Override
    public void onNativeAdClicked(@NonNull MaxAd ad) {}

}
