// Stand-in for Yandex Mobile Ads (no registry serves it).
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd interstitialAd);
    void onAdFailedToLoad(AdRequestError adRequestError);
}
