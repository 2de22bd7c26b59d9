package lantevik.online.live.utils.advertising;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Only load outcomes change the manager. Click, dismiss, impression, show and show-failure events
 * are ignored.
 */
public final class WortiseAppOpenListener implements AppOpenAd.Listener {

    public final AppOpenAdManager adManager;

    public WortiseAppOpenListener(@NonNull AppOpenAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAppOpenClicked(@NonNull AppOpenAd ad) {
        // Code to be executed when the user clicks on an app open ad.
    }

    @Override
    public void onAppOpenDismissed(@NonNull AppOpenAd ad) {
        // Code to be executed when the ad is dismissed.
    }

    @Override
    public void onAppOpenFailedToLoad(@NonNull AppOpenAd ad, @NonNull AdError error) {
        // On failure the loading state changes, but no ad or load time is stored.
        AppOpenAdManager.onLoadEnded(adManager);
    }

    @Override
    public void onAppOpenFailedToShow(@NonNull AppOpenAd ad, @NonNull AdError error) {
        // Code to be executed if an ad fails to show.
    }

    @Override
    public void onAppOpenImpression(@NonNull AppOpenAd ad) {
        // Code to be executed when an impression is recorded for an ad.
    }

    @Override
    public void onAppOpenLoaded(@NonNull AppOpenAd ad) {
        // This follows the AdMob callback order: store the ad, update the loading state, then
        // record the load time in epoch milliseconds.
        AppOpenAdManager.setWortiseAppOpenAd(adManager, ad);
        AppOpenAdManager.onLoadEnded(adManager);
        AppOpenAdManager.setLoadTime(adManager, new Date().getTime());
    }

    @Override
    public void onAppOpenShown(@NonNull AppOpenAd ad) {
        // Code to be executed when the ad is shown.
    }
}
