/*
 * Hands a loaded Yandex interstitial to AdManagerInterYandex's shared static field, where getAd
 * reads it.
 */
package lantevik.online.live.utils.advertising;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

public final class YandexInterLoadListener implements InterstitialAdLoadListener {
    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        AdManagerInterYandex.setAd(interstitialAd);
    }

    /**
     * Nothing is stored on failure, so getAd keeps returning the earlier ad or null.
     */
    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        // Code to be executed if an ad fails to load.
    }
}
