// Stand-in for Wortise's RewardedAd (no registry serves the Wortise SDK): the empty ad plays to
// its end, so the reward is earned before it closes.
package com.wortise.ads.rewarded;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseAd;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd extends WortiseAd {

    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onRewardedLoaded(this);
    }

    @Override
    protected void onFailedToLoad(AdError error) {
        if (listener != null) listener.onRewardedFailedToLoad(this, error);
    }

    @Override
    protected void onShownAndClosed() {
        if (listener != null) {
            listener.onRewardedShown(this);
            listener.onRewardedImpression(this);
            listener.onRewardedCompleted(this, new Reward(true, 1, "credit"));
            listener.onRewardedDismissed(this);
        }
    }

    @Override
    protected void onFailedToShow(AdError error) {
        if (listener != null) listener.onRewardedFailedToShow(this, error);
    }

    public interface Listener {
        void onRewardedClicked(RewardedAd ad);
        void onRewardedCompleted(RewardedAd ad, Reward reward);
        void onRewardedDismissed(RewardedAd ad);
        void onRewardedFailedToLoad(RewardedAd ad, AdError error);
        void onRewardedFailedToShow(RewardedAd ad, AdError error);
        void onRewardedImpression(RewardedAd ad);
        void onRewardedLoaded(RewardedAd ad);
        void onRewardedShown(RewardedAd ad);
    }
}
