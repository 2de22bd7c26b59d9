// Stand-in for Google Mobile Ads' RewardedAd (no registry serves play-services-ads): loads,
// plays an empty ad to its end, so the reward is earned, and closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        load(adUnitId, new RewardedAd(), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Amount and type are fixed here; the real ad reports its unit's configured reward.
        showAd(activity, () -> listener.onUserEarnedReward(new RewardItem(1, "credit")));
    }
}
