// Stand-in for Google Mobile Ads' older RewardedVideoAd (no registry serves play-services-ads): a rewarded video and its listener.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {

    private Object rewardedVideoAdListener;

    public Object getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(Object listener) {
        rewardedVideoAdListener = listener;
    }
}
