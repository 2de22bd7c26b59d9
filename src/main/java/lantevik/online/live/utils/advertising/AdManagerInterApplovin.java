/*
 * Creates an AppLovin MAX interstitial, starts loading it, and keeps it in a static field shared
 * by all instances. The object exists as soon as createAd runs, so getAd can return it before
 * loading finishes.
 */
package lantevik.online.live.utils.advertising;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;

import lantevik.online.live.callback.Callback;

public class AdManagerInterApplovin {

    private final Context ctx;

    static MaxInterstitialAd interstitialAd;

    public static void setAd(MaxInterstitialAd ad) {
        AdManagerInterApplovin.interstitialAd = ad;
    }

    public AdManagerInterApplovin(Context ctx) {
        this.ctx = ctx;
    }

    public void createAd() {
        // ctx must be an Activity, or this cast throws ClassCastException.
        interstitialAd = new MaxInterstitialAd(Callback.applovinInterstitialAdID, (Activity) ctx);
        interstitialAd.loadAd();
    }

    public MaxInterstitialAd getAd() {
        return interstitialAd;
    }

}
