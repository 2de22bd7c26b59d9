/*
 * Receives Unity Ads initialization results and does nothing with either outcome, so an
 * initialization failure is neither reported nor retried here.
 */
package lantevik.online.live.utils.helper;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
        // initialization failed
    }

    @Override
    public void onInitializationComplete() {
        // Initialization complete
    }
}
