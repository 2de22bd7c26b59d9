/*
 * Gets the MAX rewarded ad for the configured ID, starts loading it, and keeps it in a static
 * field shared by all instances. getAd can return it before loading completes.
 */
package lantevik.online.live.utils.advertising;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import lantevik.online.live.callback.Callback;

public class RewardAdApplovin {

    private final Context ctx;

    static MaxRewardedAd maxRewardedAd;

    public static void setAd(MaxRewardedAd ad) {
        RewardAdApplovin.maxRewardedAd = ad;
    }

    public RewardAdApplovin(Context ctx) {
        this.ctx = ctx;
    }

    public void createAd() {
        // ctx must be an Activity, or this cast throws ClassCastException.
        maxRewardedAd = MaxRewardedAd.getInstance(Callback.applovinRewardAdID, (Activity) ctx);
        maxRewardedAd.loadAd();
    }

    public MaxRewardedAd getAd() {
        return maxRewardedAd;
    }

}
