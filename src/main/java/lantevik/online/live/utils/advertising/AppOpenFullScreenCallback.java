/*
 * Handles the full-screen lifecycle of an AdMob app-open ad for an AppOpenAdManager. When the ad
 * shows, it sets the manager's isShowingAd and the global Callback.isAppOpenAdShown flag. When the
 * ad is dismissed or fails to show, it clears the manager's ad and isShowingAd, tells the
 * listener, and starts the next load if GDPRChecker allows ad requests. Only a dismissal from a
 * LauncherActivity also moves on to MainActivity.
 */
package lantevik.online.live.utils.advertising;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import lantevik.online.live.activity.LauncherActivity;
import lantevik.online.live.activity.MainActivity;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.interfaces.OnShowAdCompleteListener;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenAdManager adManager;
    public final OnShowAdCompleteListener listener;
    public final Activity activity;

    public AppOpenFullScreenCallback(@NonNull AppOpenAdManager adManager, @NonNull Activity activity, @NonNull OnShowAdCompleteListener listener) {
        super();
        this.adManager = adManager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The used ad is cleared before loadAd runs below, so the manager no longer holds it when
        // the next load starts.
        AppOpenAdManager.setAppOpenAd(adManager, null);
        adManager.isShowingAd = false;

        if(activity instanceof LauncherActivity){
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity in the task.
            // finish() then removes the launcher, so Back does not return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

        listener.onShowAdComplete();

        // Consent is checked again before reloading, so no new request is made when ads aren't
        // allowed.
        if (new GDPRChecker(adManager.context).canRequestAds()) {
            adManager.loadAd(activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AppOpenAdManager.setAppOpenAd(adManager, null);
        adManager.isShowingAd = false;

        listener.onShowAdComplete();

        if (new GDPRChecker(adManager.context).canRequestAds()) {
            adManager.loadAd(activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // This global flag is set here but reset by neither callback in this class.
        Callback.isAppOpenAdShown = true;
        adManager.isShowingAd = true;
    }
}
