/*
 * Keeps at most one app-open ad for whichever network Callback.adNetwork names, and shows it on
 * request. loadAd starts a load and sets isLoadingAd. The static setters let the load callbacks
 * store the ad and its load time, and onLoadEnded clears the flag and replays any show that
 * arrived during the load. showAdIfAvailable either shows the ad with a display callback that
 * later clears isShowingAd, or calls its listener at once and starts a new load when consent
 * allows. An ad more than four hours old counts as absent.
 */
package lantevik.online.live.utils.advertising;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Date;

import lantevik.online.live.callback.Callback;
import lantevik.online.live.interfaces.OnShowAdCompleteListener;

/**
 * Loads and shows the app-open ad of Callback.adNetwork. A show asked for while the ad is still
 * loading waits for the load to end.
 */
public class AppOpenAdManager {

    /**
     * Four hours in milliseconds: 4 × 3600 × 1000 = 14,400,000.
     */
    private static final long AD_LIFETIME = 4 * 3600 * 1000L;

    public final Context context;
    /**
     * The display listeners set this on show and clear it on hide or failure; while it is true,
     * showAdIfAvailable returns without calling its listener.
     */
    public boolean isShowingAd = false;
    /**
     * Public because AppOpenDisplayListener nulls it directly after a Start.io ad closes or fails
     * to show.
     */
    public StartAppAd startAppAd;
    private AppOpenAd appOpenAd;
    private com.wortise.ads.appopen.AppOpenAd wortiseAppOpenAd;
    private MaxAppOpenAd maxAppOpenAd;
    private boolean isLoadingAd = false;
    /**
     * Zero until a load time is stored, so until then the current time minus zero exceeds
     * AD_LIFETIME and every network reads as unavailable.
     */
    private long loadTime = 0;
    /**
     * Only one waiting show is kept: a second show during the same load replaces the stored
     * activity and listener, and the first listener is then never called.
     */
    private Activity pendingActivity;
    private OnShowAdCompleteListener pendingListener;

    public AppOpenAdManager(Context context) {
        this.context = context;
    }

    public static void setAppOpenAd(AppOpenAdManager manager, AppOpenAd ad) {
        manager.appOpenAd = ad;
    }

    public static void setWortiseAppOpenAd(AppOpenAdManager manager, com.wortise.ads.appopen.AppOpenAd ad) {
        manager.wortiseAppOpenAd = ad;
    }

    public static void clearMaxAppOpenAd(AppOpenAdManager manager) {
        manager.maxAppOpenAd = null;
    }

    public static void setLoadTime(AppOpenAdManager manager, long loadTime) {
        manager.loadTime = loadTime;
    }

    /**
     * The load has ended, loaded or not. A waiting show runs after the load callback has stored
     * the ad and its time.
     */
    public static void onLoadEnded(AppOpenAdManager manager) {
        // The flag is cleared before the replay so that showAdIfAvailable does not park the
        // request a second time.
        manager.isLoadingAd = false;
        if (manager.pendingListener != null) {
            Activity activity = manager.pendingActivity;
            OnShowAdCompleteListener listener = manager.pendingListener;
            // Both fields are cleared before posting, so a later onLoadEnded cannot replay the
            // same show again.
            manager.pendingActivity = null;
            manager.pendingListener = null;
            // Posting to the main looper runs the show on the UI thread, after the load callback
            // has returned.
            new Handler(Looper.getMainLooper()).post(() -> manager.showAdIfAvailable(activity, listener));
        }
    }

    public void loadAd(Activity activity) {
        // Returning early while a load is running, or while a fresh ad exists, keeps at most one
        // ad per manager.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        switch (Callback.adNetwork) {
            case "admob":
            // "meta" uses the AdMob app-open unit too, and shares the admob branch here, in
            // isAdAvailable and in the show switch.
            case "meta":
                AppOpenAd.load(context, Callback.admobAppOpenAdID, new AdRequest.Builder().build(), new AdmobAppOpenLoadCallback(this));
                break;
            case "wortise":
                // Wortise is built with the activity, while the other networks use the stored
                // context.
                wortiseAppOpenAd = new com.wortise.ads.appopen.AppOpenAd(activity, Callback.wortiseAppOpenAdID);
                wortiseAppOpenAd.setListener(new WortiseAppOpenListener(this));
                wortiseAppOpenAd.loadAd();
                break;
            case "startapp":
                startAppAd = new StartAppAd(context);
                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new StartAppAppOpenListener(this));
                break;
            case "applovin":
                // MAX reports its load to no listener here: isReady tells when the ad can show.
                // Its ads load only once the AppLovin SDK has started.
                if (!AppLovinSdk.getInstance(context).isInitialized()) {
                    // With the SDK not started, nothing is loaded and the flag is reset, so a
                    // later call can try again.
                    isLoadingAd = false;
                    break;
                }
                maxAppOpenAd = new MaxAppOpenAd(Callback.applovinAppOpenAdID, context);
                maxAppOpenAd.loadAd();
                // The flag is cleared and the time stamped when the load is requested, not when it
                // completes, so the four-hour window counts from the request and isReady decides
                // whether the ad can show.
                isLoadingAd = false;
                loadTime = new Date().getTime();
                break;
            default:
                // An unknown network name loads nothing and leaves the flag clear.
                isLoadingAd = false;
                break;
        }
    }

    private boolean isAdAvailable() {
        // The age check comes first, so a stale ad of any network counts as missing and loadAd
        // will replace it; an ad loaded at t and asked for at t + 14,400,000 ms is exactly
        // AD_LIFETIME old and already expired.
        if (new Date().getTime() - loadTime >= AD_LIFETIME) {
            return false;
        }
        switch (Callback.adNetwork) {
            case "admob":
            case "meta":
                return appOpenAd != null;
            case "wortise":
                return wortiseAppOpenAd != null && wortiseAppOpenAd.isAvailable();
            case "startapp":
                return startAppAd != null && startAppAd.isReady();
            case "applovin":
                return maxAppOpenAd != null && maxAppOpenAd.isReady();
            default:
                return false;
        }
    }

    /**
     * Shows the loaded ad; the ad's callbacks then call the listener. With no ad the listener runs
     * at once and a new ad is requested.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        // A show already on screen swallows this call, and the listener is not called.
        if (isShowingAd) {
            return;
        }
        // During a load the request is parked for onLoadEnded to replay, not answered now.
        if (isLoadingAd) {
            pendingActivity = activity;
            pendingListener = listener;
            return;
        }
        if (!isAdAvailable()) {
            // The listener runs before the new load starts, so callers never wait for a fresh ad.
            listener.onShowAdComplete();
            // A reload starts only when GDPRChecker's canRequestAds returns true.
            if (new GDPRChecker(context).canRequestAds()) {
                loadAd(activity);
            }
            return;
        }
        switch (Callback.adNetwork) {
            case "admob":
            case "meta":
                // The AdMob path reports back through AppOpenFullScreenCallback, not through
                // AppOpenDisplayListener.
                appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, activity, listener));
                appOpenAd.show(activity);
                break;
            case "wortise":
                wortiseAppOpenAd.setListener(new AppOpenAdListener(this, activity, listener));
                wortiseAppOpenAd.showAd(activity);
                break;
            case "startapp":
                startAppAd.showAd(new AppOpenDisplayListener(this, activity, listener));
                break;
            default:
                // Only applovin reaches the default branch, because isAdAvailable returned false
                // for any other name and the method returned above.
                maxAppOpenAd.setListener(new AppOpenDisplayListener(this, activity, listener));
                maxAppOpenAd.showAd();
                break;
        }
    }
}
