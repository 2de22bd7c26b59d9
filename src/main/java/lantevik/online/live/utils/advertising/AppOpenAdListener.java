/*
 * Handles the Wortise app-open ad events for one activity and its manager. When the ad shows, it
 * sets the global shown flag and the manager's showing flag. When the ad is dismissed or fails to
 * show, it clears the manager's ad and showing flag, notifies the completion listener, and asks
 * the manager to load the next ad if the GDPR check allows ads.
 */
package lantevik.online.live.utils.advertising;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

import lantevik.online.live.activity.LauncherActivity;
import lantevik.online.live.activity.MainActivity;
import lantevik.online.live.callback.Callback;
import lantevik.online.live.interfaces.OnShowAdCompleteListener;

public final class AppOpenAdListener implements AppOpenAd.Listener {

    public final OnShowAdCompleteListener listener;
    public final Activity activity;
    public final AppOpenAdManager manager;

    public AppOpenAdListener(AppOpenAdManager manager, Activity activity, OnShowAdCompleteListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAppOpenLoaded(@NonNull AppOpenAd appOpenAd) {
    }

    @Override
    public void onAppOpenFailedToLoad(@NonNull AppOpenAd appOpenAd, @NonNull AdError adError) {
    }

    @Override
    public void onAppOpenShown(@NonNull AppOpenAd appOpenAd) {
        Callback.isAppOpenAdShown = true;
        manager.isShowingAd = true;
    }

    @Override
    public void onAppOpenImpression(@NonNull AppOpenAd appOpenAd) {
    }

    @Override
    public void onAppOpenClicked(@NonNull AppOpenAd appOpenAd) {
    }

    @Override
    public void onAppOpenDismissed(@NonNull AppOpenAd appOpenAd) {
        // The used ad is dropped first, and a new one is loaded only after the listener has run.
        AppOpenAdManager.setWortiseAppOpenAd(manager, null);
        manager.isShowingAd = false;
        // When this ad opens from the launcher, dismissing it moves on to MainActivity. CLEAR_TOP
        // reuses an existing MainActivity in the task, and finish takes the launcher off the back
        // stack.
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        listener.onShowAdComplete();
        if (new GDPRChecker(manager.context).canRequestAds()) {
            manager.loadAd(activity);
        }
    }

    @Override
    public void onAppOpenFailedToShow(@NonNull AppOpenAd appOpenAd, @NonNull AdError adError) {
        // This is the same cleanup as dismissal but with no move away from the launcher, so the
        // caller's listener decides what comes next.
        AppOpenAdManager.setWortiseAppOpenAd(manager, null);
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        if (new GDPRChecker(manager.context).canRequestAds()) {
            manager.loadAd(activity);
        }
    }

}
