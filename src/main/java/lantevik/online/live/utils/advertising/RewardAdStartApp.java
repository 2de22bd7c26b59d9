/*
 * Creates a StartApp ad and loads it in rewarded-video mode, storing it in a static field shared
 * by all instances. Load events go to EmptyAdEventListener, and getAd returns the stored object.
 */
package lantevik.online.live.utils.advertising;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

public class RewardAdStartApp {

    private final Context ctx;

    static StartAppAd startAppAd;

    public static void setAd(StartAppAd ad) {
        RewardAdStartApp.startAppAd = ad;
    }

    public RewardAdStartApp(Context ctx) {
        this.ctx = ctx;
    }

    public void createAd() {
        startAppAd = new StartAppAd(ctx);
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new EmptyAdEventListener());
    }

    public StartAppAd getAd() {
        return startAppAd;
    }

}
