// Stand-in for Wortise's GoogleNativeAd (no registry serves the Wortise SDK): loads one Google
// native ad with no content, none for an empty ad unit id.
package com.wortise.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.AdError;

public class GoogleNativeAd {

    private final String adUnitId;
    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onNativeFailedToLoad(this, AdError.INVALID_PARAMS);
            } else {
                listener.onNativeLoaded(this, new NativeAd());
            }
        });
    }

    public interface Listener {
        void onNativeClicked(GoogleNativeAd ad);
        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);
        void onNativeImpression(GoogleNativeAd ad);
        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);
    }
}
