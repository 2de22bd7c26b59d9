/*
 * Receives the result of an AdMob app-open load for an AppOpenAdManager. On success it hands the
 * ad to the manager, ends the load, and records the load time in milliseconds since the epoch.
 */
package lantevik.online.live.utils.advertising;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AdmobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager adManager;

    public AdmobAppOpenLoadCallback(@NonNull AppOpenAdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd ad) {
        AppOpenAdManager.setAppOpenAd(adManager, ad);
        // onLoadEnded runs on both success and failure, so the manager's loading state changes
        // however the request ends.
        AppOpenAdManager.onLoadEnded(adManager);
        AppOpenAdManager.setLoadTime(adManager, new Date().getTime());
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // On failure no ad is stored, so any ad the manager already held is left unchanged.
        AppOpenAdManager.onLoadEnded(adManager);
    }
}
