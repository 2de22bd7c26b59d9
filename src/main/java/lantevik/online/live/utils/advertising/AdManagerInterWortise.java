/*
 * Creates a Wortise interstitial, starts loading it, and stores it in a static field that all
 * instances share. getAd returns that object whether or not loading has finished, and setAd
 * replaces it.
 */
package lantevik.online.live.utils.advertising;

import android.content.Context;

import com.wortise.ads.interstitial.InterstitialAd;

import lantevik.online.live.callback.Callback;

public class AdManagerInterWortise {

    private final Context ctx;

    static InterstitialAd interAd;

    public static void setAd(InterstitialAd ad) {
        AdManagerInterWortise.interAd = ad;
    }

    public AdManagerInterWortise(Context ctx) {
        this.ctx = ctx;
    }

    public void createAd() {
        interAd = new InterstitialAd(ctx, Callback.wortiseInterstitialAdID);
        interAd.loadAd();
    }

    public InterstitialAd getAd() {
        return interAd;
    }

}
