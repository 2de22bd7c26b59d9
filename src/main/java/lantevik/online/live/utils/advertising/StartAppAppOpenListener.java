/*
 * Reports StartApp app-open load results to an AppOpenAdManager. Both outcomes end the manager's
 * load, but only a received ad also records the load time. The received ad itself is not passed to
 * the manager.
 */
package lantevik.online.live.utils.advertising;

import androidx.annotation.NonNull;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.Date;

public final class StartAppAppOpenListener implements AdEventListener {

    public final AppOpenAdManager adManager;

    public StartAppAppOpenListener(@NonNull AppOpenAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        AppOpenAdManager.onLoadEnded(adManager);
        AppOpenAdManager.setLoadTime(adManager, new Date().getTime());
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        AppOpenAdManager.onLoadEnded(adManager);
    }
}
