/*
 * Shows an AppLovin MAX native ad in an event row once it loads. The SDK supplies a ready-made ad
 * view, which replaces the contents of the holder's ad container before the container is made
 * visible; clicks and load failures do nothing.
 */
package lantevik.online.live.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeAdHandler extends MaxNativeAdListener {

    public final RecyclerView.ViewHolder holder;

    public MaxNativeAdHandler(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
        // The holder must be an EventViewHolder, or this cast throws inside the SDK callback.
        EventViewHolder adHolder = (EventViewHolder) holder;
        // Clearing first means a repeated load shows one ad rather than several.
        adHolder.adContainer.removeAllViews();
        adHolder.adContainer.addView(nativeAdView);
        adHolder.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // Ignore
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Ignore
    }
}
