/*
 * Receives a loaded native ad from the Wortise Google native wrapper, builds a view for it and
 * shows it in the ad slot of one video list row. The listener holds the adapter, which supplies
 * the context and the populate helper, and the row holder, whose adContainer receives the view.
 * Only a successful load changes the UI; the other callbacks do nothing.
 */
package lantevik.online.live.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

import lantevik.online.live.R;

public final class AdMobVideoAdListener implements GoogleNativeAd.Listener {

    public final RecyclerView.ViewHolder holder;
    public final AdapterVideo adapter;

    public AdMobVideoAdListener(AdapterVideo adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {

        // The layout is inflated with no parent, so it is free to be added to the container below.
        // The adapter's context must be an Activity or the cast throws.
        NativeAdView bannerLayout =
                (NativeAdView)
                        ((Activity) AdapterVideo.getContext(adapter)).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);

        // Populate the Native AD banner with the native ad.
        AdapterVideo.populateNativeAdView(adapter, nativeAd, bannerLayout);

        // Show the native ad in the holder's ad container
        ((VideoViewHolder) holder).adContainer.removeAllViews();
        ((VideoViewHolder) holder).adContainer.addView(bannerLayout);
        ((VideoViewHolder) holder).adContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void onNativeFailedToLoad(@NonNull GoogleNativeAd googleNativeAd, @NonNull AdError adError) {

    }

    @Override
    public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {

    }

    @Override
    public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {

    }


}
