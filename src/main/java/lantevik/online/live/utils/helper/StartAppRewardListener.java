/*
 * Connects one show of a Start.io reward ad to the caller's RewardAdListener. The completed-video
 * callback marks the reward on the shared Helper flag. The closing and not-displayed callbacks
 * clear the static ad, request a new one and report. showRewardAds resets the flag before each
 * show, so only this show's video counts.
 */
package lantevik.online.live.utils.helper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import lantevik.online.live.interfaces.RewardAdListener;
import lantevik.online.live.utils.advertising.RewardAdStartApp;

/**
 * Same flow as the Wortise reward listener, for Start.io: a completed video sets
 * Helper.isRewarded, and adHidden reports it.
 */
public final class StartAppRewardListener implements AdDisplayListener, VideoListener {

    private final RewardAdStartApp rewardAd;
    private final int index;
    private final RewardAdListener listener;
    private final Helper helper;

    public StartAppRewardListener(Helper helper, RewardAdStartApp rewardAd, RewardAdListener listener, int index) {
        this.helper = helper;
        this.rewardAd = rewardAd;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onVideoCompleted() {
        // Only marks the reward; the result is reported when the ad closes.
        helper.isRewarded = true;
    }

    @Override
    public void adHidden(Ad ad) {
        RewardAdStartApp.setAd(null);
        rewardAd.createAd();
        // A video closed before completing leaves the flag false, and the listener then gets no
        // call at all.
        if (helper.isRewarded) {
            listener.onClick(true, index);
        }
    }

    @Override
    public void adDisplayed(Ad ad) {}

    @Override
    public void adClicked(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {
        // A show that never started reports false and requests the next ad.
        RewardAdStartApp.setAd(null);
        rewardAd.createAd();
        listener.onClick(false, index);
    }
}
