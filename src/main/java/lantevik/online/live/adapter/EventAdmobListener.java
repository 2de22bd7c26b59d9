/*
 * Places a Google native ad, delivered through the Wortise wrapper, into an event row's ad
 * container. On load it inflates the AdMob layout through the event adapter's context, has
 * AdapterEvent bind the ad into it, then replaces the container's contents with that view and
 * makes it visible. Click, failure and impression callbacks do nothing.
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

public final class EventAdmobListener implements GoogleNativeAd.Listener {

    public final AdapterEvent eventAdapter;
    public final RecyclerView.ViewHolder holder;

    public EventAdmobListener(AdapterEvent eventAdapter, RecyclerView.ViewHolder holder) {
        this.eventAdapter = eventAdapter;
        this.holder = holder;
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, @NonNull NativeAd ad) {
        // The context returned for the adapter must be an Activity, or the cast throws before
        // anything is shown.
        NativeAdView adView = (NativeAdView) ((Activity) AdapterEvent.getContext(eventAdapter)).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        AdapterEvent.bindNativeAd(eventAdapter, ad, adView);
        // The holder must be an EventViewHolder, since only that type exposes the ad container
        // used below.
        EventViewHolder adHolder = (EventViewHolder) holder;
        // Removing old children first means a repeated load replaces the earlier ad instead of
        // stacking a second one.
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
