/*
 * Ties an AppLovin MAX rewarded ad to a caller's RewardAdListener. onUserRewarded sets the shared
 * isRewarded flag on Helper, and onAdHidden later reads it, so the reward callback must arrive
 * before the ad is hidden for the caller to see success. Load and display failures clear the
 * static ad, request a new one and report false with the index.
 */
package lantevik.online.live.utils.helper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import lantevik.online.live.interfaces.RewardAdListener;
import lantevik.online.live.utils.advertising.RewardAdApplovin;

public final class ApplovinRewardListener implements MaxRewardedAdListener {

    private final RewardAdApplovin rewardAd;
    private final int index;
    private final RewardAdListener listener;
    private final Helper helper;

    public ApplovinRewardListener(Helper helper, RewardAdApplovin rewardAd, RewardAdListener listener, int index) {
        this.helper = helper;
        this.rewardAd = rewardAd;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {}

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        RewardAdApplovin.setAd(null);
        rewardAd.createAd();
        listener.onClick(false, index);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {
        RewardAdApplovin.setAd(null);
        rewardAd.createAd();
        // Hiding the ad without an earned reward sends no callback to the listener.
        if (helper.isRewarded) {
            listener.onClick(true, index);
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        RewardAdApplovin.setAd(null);
        rewardAd.createAd();
        listener.onClick(false, index);
    }

    // AppLovin 13 no longer calls these two; nothing is done on them.
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        helper.isRewarded = true;
    }
}
