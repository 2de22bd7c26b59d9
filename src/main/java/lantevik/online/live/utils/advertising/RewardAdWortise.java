/*
 * Creates a Wortise rewarded ad, starts loading it, and keeps it in a static field shared by all
 * instances. Each createAd call replaces the stored ad, and getAd returns it whether or not
 * loading has finished.
 */
package lantevik.online.live.utils.advertising;

import android.content.Context;

import com.wortise.ads.rewarded.RewardedAd;

import lantevik.online.live.callback.Callback;

public class RewardAdWortise {

    private final Context ctx;

    static RewardedAd mRewardedAd;

    public static void setAd(RewardedAd ad) {
        RewardAdWortise.mRewardedAd = ad;
    }

    public RewardAdWortise(Context ctx) {
        this.ctx = ctx;
    }

    public void createAd() {
        mRewardedAd = new RewardedAd(ctx, Callback.wortiseRewardAdID);
        mRewardedAd.loadAd();
    }

    public RewardedAd getAd() {
        return mRewardedAd;
    }

}
