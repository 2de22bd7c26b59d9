// Stand-in for Google Mobile Ads' AdLoader (no registry serves play-services-ads): each native ad
// asked for loads, with no content; none loads for an empty ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;
    private int pending;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAds(AdRequest request, int count) {
        if (adUnitId == null || adUnitId.isEmpty() || listener == null) {
            return;
        }
        // Each requested ad arrives as an empty NativeAd posted to the main thread, and an empty
        // id gives no callback; the real AdLoader fetches ads over the network and reports
        // failures.
        pending += count;
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            handler.post(() -> {
                pending--;
                listener.onNativeAdLoaded(new NativeAd());
            });
        }
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
