/*
 * Handles the display side of an app-open ad that AppOpenAdManager shows, for both MAX and
 * Start.io. The manager passes in itself, the activity and the completion listener for that show.
 * The shown callbacks set the manager's isShowingAd and Callback.isAppOpenAdShown. The hidden and
 * failed callbacks drop the manager's ad, clear isShowingAd, call the completion listener and
 * request a new ad when consent allows. Only the hidden path moves a LauncherActivity on to
 * MainActivity, and the load and click callbacks do nothing.
 */
package lantevik.online.live.utils.advertising;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import lantevik.online.live.activity.LauncherActivity;
import lantevik.online.live.activity.MainActivity;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.interfaces.OnShowAdCompleteListener;

/**
 * One listener for both AppLovin MAX and Start.io app-open ads; each network's shown, hidden and
 * failed paths mirror the same steps.
 */
public final class AppOpenDisplayListener implements AdDisplayListener, MaxAdListener {

    /**
     * All three are fixed for one show; the manager creates a new listener object on each
     * showAdIfAvailable call that reaches a MAX or Start.io ad.
     */
    public final OnShowAdCompleteListener listener;
    public final Activity activity;
    public final AppOpenAdManager manager;

    public AppOpenDisplayListener(AppOpenAdManager manager, Activity activity, OnShowAdCompleteListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The load callbacks stay empty because this listener is attached only at show time, after
     * isReady was already true.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure releases the ad and the flag and still reports completion, so the
        // waiting flow continues; no navigation happens here.
        AppOpenAdManager.clearMaxAppOpenAd(manager);
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        if (new GDPRChecker(manager.context).canRequestAds()) {
            // With the ad cleared, isAdAvailable is false, so for MAX this starts a new load if
            // the SDK has started.
            manager.loadAd(activity);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Set on display, not load, so the global flag only records ads actually shown.
        Callback.isAppOpenAdShown = true;
        // While this is true, the manager ignores further show requests until the ad is hidden or
        // fails.
        manager.isShowingAd = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The ad is cleared before anything else, so isAdAvailable turns false and the reload
        // below really loads.
        AppOpenAdManager.clearMaxAppOpenAd(manager);
        manager.isShowingAd = false;
        // Leaving the launcher only after the ad closes keeps MainActivity from opening under the
        // ad.
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP removes activities above an existing MainActivity in the task, and finish
            // closes the launcher so that back does not return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        // The completion listener runs after navigation, so on the launcher it is called while
        // that activity is already finishing.
        listener.onShowAdComplete();
        // The next ad is loaded only if consent allows app-open ads.
        if (new GDPRChecker(manager.context).canRequestAds()) {
            manager.loadAd(activity);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void adDisplayed(Ad ad) {
        // Same effect as onAdDisplayed has for MAX.
        Callback.isAppOpenAdShown = true;
        manager.isShowingAd = true;
    }

    @Override
    public void adHidden(Ad ad) {
        // The Start.io ad is dropped by nulling the field directly, while MAX goes through the
        // manager's clear method.
        manager.startAppAd = null;
        manager.isShowingAd = false;
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        listener.onShowAdComplete();
        if (new GDPRChecker(manager.context).canRequestAds()) {
            // For the startapp network this builds a new StartAppAd, because the field was nulled
            // above.
            manager.loadAd(activity);
        }
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Same release-and-complete path as a MAX display failure, without navigation.
        manager.startAppAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        if (new GDPRChecker(manager.context).canRequestAds()) {
            manager.loadAd(activity);
        }
    }

    @Override
    public void adClicked(Ad ad) {}

}
