/*
 * Loads a Yandex interstitial through an InterstitialAdLoader and keeps the loaded ad in a static
 * field shared by all instances. The loader reports to YandexInterLoadListener, which stores the
 * ad through setAd, so getAd returns null until that happens.
 */
package lantevik.online.live.utils.advertising;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import lantevik.online.live.callback.Callback;

public class AdManagerInterYandex {

    private final Context ctx;

    static InterstitialAd mInterstitialAd;

    public static void setAd(InterstitialAd ad) {
        AdManagerInterYandex.mInterstitialAd = ad;
    }

    public AdManagerInterYandex(Context ctx) {
        this.ctx = ctx;
    }

    public void createAd() {
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(Callback.yandexInterstitialAdID).build();
        // Each call makes a new loader and a new listener, so repeated calls run separate
        // requests, and each one reports on its own.
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(ctx);
        interstitialAdLoader.setAdLoadListener(new YandexInterLoadListener());
        interstitialAdLoader.loadAd(adRequestConfiguration);
    }

    public InterstitialAd getAd() {
        return mInterstitialAd;
    }

}
