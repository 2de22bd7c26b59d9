/*
 * Places an AppLovin MAX native ad view into the ad container of a video row when it loads, and
 * leaves the row untouched on failure or click.
 */
package lantevik.online.live.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinVideoAdListener extends MaxNativeAdListener {

    public final VideoViewHolder holder;

    public AppLovinVideoAdListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
        // Clearing first means a recycled row ends up with exactly one ad view in its container.
        holder.adContainer.removeAllViews();
        holder.adContainer.addView(nativeAdView);
        holder.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {}

    @Override
    public void onNativeAdClicked(@NonNull MaxAd ad) {}


}
