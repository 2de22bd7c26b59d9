/*
 * Requests an AdMob rewarded ad with a default AdRequest and keeps the result in a static field
 * shared by all instances. RewardedAdLoadListener receives the load result. getAd returns the
 * field, which stays null until setAd runs.
 */
package lantevik.online.live.utils.advertising;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import lantevik.online.live.callback.Callback;

public class RewardAdAdmob {

    private final Context ctx;

    static RewardedAd rewardedAd;

    public static void setAd(RewardedAd ad) {
        RewardAdAdmob.rewardedAd = ad;
    }

    public RewardAdAdmob(Context ctx) {
        this.ctx = ctx;
    }

    public void createAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(ctx, Callback.admobRewardAdID, adRequest, new RewardedAdLoadListener());
    }

    public RewardedAd getAd() {
        return rewardedAd;
    }

}
