/*
 * Sets AdManagerInterUnity's shared loaded flag from Unity Ads load results. The flag becomes true
 * when an interstitial loads and false when loading fails, whatever the placement ID.
 */
package lantevik.online.live.utils.advertising;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterLoadListener implements IUnityAdsLoadListener {

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        AdManagerInterUnity.isAdLoaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        AdManagerInterUnity.isAdLoaded = false;
    }
}
