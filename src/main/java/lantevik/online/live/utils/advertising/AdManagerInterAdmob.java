/*
 * Requests an AdMob interstitial and keeps the loaded ad in a static field, so every instance sees
 * the same ad. createAd only starts an asynchronous load. On success AdmobInterLoadCallback stores
 * the ad through setAd, so getAd returns null until setAd has been called.
 */
package lantevik.online.live.utils.advertising;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import lantevik.online.live.callback.Callback;
import transport.BundleFactory;

public class AdManagerInterAdmob {

    private final Context ctx;

    static InterstitialAd interAd;

    public static void setAd(InterstitialAd ad) {
        AdManagerInterAdmob.interAd = ad;
    }

    public AdManagerInterAdmob(Context ctx) {
        this.ctx = ctx;
    }

    public void createAd() {
        // The bundle, built from the pair npa and 1, is attached as network extras for the AdMob
        // adapter.
        Bundle extras = BundleFactory.create("npa", "1");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        InterstitialAd.load(ctx, Callback.admobInterstitialAdID, adRequest, new AdmobInterLoadCallback());
    }

    public InterstitialAd getAd() {
        return interAd;
    }

}
