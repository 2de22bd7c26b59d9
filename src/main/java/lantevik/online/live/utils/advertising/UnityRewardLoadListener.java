/*
 * Copies Unity Ads load results into RewardAdUnity's static isAdLoaded flag. The placement id and
 * the error details are ignored.
 */
package lantevik.online.live.utils.advertising;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardLoadListener implements IUnityAdsLoadListener {

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        RewardAdUnity.isAdLoaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        RewardAdUnity.isAdLoaded = false;
    }
}
