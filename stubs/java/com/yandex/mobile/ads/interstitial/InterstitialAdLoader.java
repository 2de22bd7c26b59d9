// Stand-in for Yandex Mobile Ads (no registry serves it): an interstitial loads unless its ad
// unit id is empty.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {

    private InterstitialAdLoadListener listener;

    /**
     * The context is ignored here, unlike the real loader, which needs it to request ads.
     */
    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        InterstitialAdLoadListener current = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) {
                return;
            }
            String adUnitId = configuration.getAdUnitId();
            if (adUnitId == null || adUnitId.isEmpty()) {
                current.onAdFailedToLoad(new AdRequestError(2, "Invalid ad unit id"));
            } else {
                current.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
