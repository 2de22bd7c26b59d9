// Stand-in for Yandex Mobile Ads (no registry serves it): shows nothing and closes; an ad shows
// once.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdError;

public class InterstitialAd {

    private InterstitialAdEventListener listener;
    private boolean shown;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored here; the real SDK shows the ad over it.
     */
    public void show(Activity activity) {
        InterstitialAdEventListener current = listener;
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) {
                return;
            }
            if (again) {
                current.onAdFailedToShow(new AdError("The ad has already been shown"));
            } else {
                current.onAdShown();
                current.onAdDismissed();
            }
        });
    }
}
