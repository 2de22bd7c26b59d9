/*
 * Reports the outcome of showing a Unity rewarded ad. Either outcome resets the static ad,
 * requests a new one, and calls the listener with the index; failure passes false and completion
 * passes true.
 */
package lantevik.online.live.utils.helper;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import lantevik.online.live.interfaces.RewardAdListener;
import lantevik.online.live.utils.advertising.RewardAdUnity;

public final class UnityRewardListener implements IUnityAdsShowListener {

    private final RewardAdUnity rewardAd;
    private final int index;
    private final RewardAdListener listener;

    public UnityRewardListener(RewardAdUnity rewardAd, RewardAdListener listener, int index) {
        this.rewardAd = rewardAd;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        RewardAdUnity.setAd();
        rewardAd.createAd();
        listener.onClick(false, index);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {}

    @Override
    public void onUnityAdsShowClick(String placementId) {}

    /**
     * Completion reports true whatever completion state Unity gives, so a skipped ad counts the
     * same as a finished one.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        RewardAdUnity.setAd();
        rewardAd.createAd();
        listener.onClick(true, index);
    }
}
