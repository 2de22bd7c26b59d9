/*
 * Links a Wortise rewarded ad to a caller's RewardAdListener through a flag on Helper.
 * onRewardedCompleted marks the reward earned, and onRewardedDismissed then clears the static ad,
 * requests a new one and reports true only if that flag is set. Load and show failures both reset
 * the ad the same way and report false with the index.
 */
package lantevik.online.live.utils.helper;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import lantevik.online.live.interfaces.RewardAdListener;
import lantevik.online.live.utils.advertising.RewardAdWortise;

public final class WortiseRewardListener implements RewardedAd.Listener {

    private final RewardAdWortise rewardAd;
    private final int index;
    private final RewardAdListener listener;
    private final Helper helper;

    public WortiseRewardListener(Helper helper, RewardAdWortise rewardAd, RewardAdListener listener, int index) {
        this.helper = helper;
        this.rewardAd = rewardAd;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
        helper.isRewarded = true;
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        RewardAdWortise.setAd(null);
        rewardAd.createAd();
        // With no earned reward, dismissal reports nothing, so the caller gets neither true nor
        // false.
        if (helper.isRewarded) {
            listener.onClick(true, index);
        }
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        RewardAdWortise.setAd(null);
        rewardAd.createAd();
        listener.onClick(false, index);
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        RewardAdWortise.setAd(null);
        rewardAd.createAd();
        listener.onClick(false, index);
    }

    /**
     * The remaining events are informational and leave both the ad and the flag untouched.
     */
    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {}

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {}

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {}

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {}
}
