/*
 * Ties one screen to the ad network named by Callback.adNetwork and to the server's request
 * format. The constructor builds a manager for every network's interstitial and reward ad, but
 * through loadAds it loads only the chosen network's, and only when ads are on and an interstitial
 * listener is given. showInterAd and showRewardAds pick the ready ad of that network and attach a
 * per-show listener that reports back through interAdListener or the caller's RewardAdListener.
 * When no ad can be shown they report at once instead. The isRewarded flag is shared between this
 * class and the reward listeners for the length of one show.
 */
package lantevik.online.live.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import lantevik.online.live.callback.Callback;
import lantevik.online.live.interfaces.InterAdListener;
import lantevik.online.live.interfaces.RewardAdListener;
import lantevik.online.live.utils.advertising.AdManagerInterAdmob;
import lantevik.online.live.utils.advertising.AdManagerInterApplovin;
import lantevik.online.live.utils.advertising.AdManagerInterUnity;
import lantevik.online.live.utils.advertising.AdManagerInterWortise;
import lantevik.online.live.utils.advertising.AdManagerInterYandex;
import lantevik.online.live.utils.advertising.GDPRChecker;
import lantevik.online.live.utils.advertising.RewardAdAdmob;
import lantevik.online.live.utils.advertising.RewardAdApplovin;
import lantevik.online.live.utils.advertising.RewardAdStartApp;
import lantevik.online.live.utils.advertising.RewardAdUnity;
import lantevik.online.live.utils.advertising.RewardAdWortise;

/**
 * A screen's link to the server (requests) and to the ads of Callback.adNetwork: the
 * interstitial shown before an item opens and the reward ad that earns credits.
 */
public class Helper {

    private final Activity activity;
    private final InterAdListener interAdListener;
    /**
     * Reset at the start of every showRewardAds and set by the reward callbacks; the reward
     * listeners read it when the ad closes to decide whether to report success.
     */
    public boolean isRewarded = false;
    /**
     * Any screen may set this; handleClick dismisses it when it is non-null.
     */
    public BottomSheetDialog bottomSheetDialog;

    private final AdManagerInterAdmob adManagerInterAdmob;
    private final AdManagerInterApplovin adManagerInterApplovin;
    private final AdManagerInterUnity adManagerInterUnity;
    private final AdManagerInterWortise adManagerInterWortise;
    private final AdManagerInterYandex adManagerInterYandex;
    private final RewardAdAdmob rewardAdAdmob;
    private final RewardAdApplovin rewardAdApplovin;
    private final RewardAdStartApp rewardAdStartApp;
    private final RewardAdUnity rewardAdUnity;
    private final RewardAdWortise rewardAdWortise;

    public Helper(Activity activity) {
        // No interstitial listener, so this constructor loads no ads; showInterAd reports to
        // interAdListener and so needs the two-argument constructor.
        this(activity, null);
    }

    public Helper(Activity activity, InterAdListener interAdListener) {
        this.activity = activity;
        this.interAdListener = interAdListener;
        // Managers for every network are built whatever the network; only the ones matching
        // Callback.adNetwork are ever asked to load or show.
        adManagerInterAdmob = new AdManagerInterAdmob(activity);
        adManagerInterApplovin = new AdManagerInterApplovin(activity);
        adManagerInterUnity = new AdManagerInterUnity();
        adManagerInterWortise = new AdManagerInterWortise(activity);
        adManagerInterYandex = new AdManagerInterYandex(activity);
        rewardAdAdmob = new RewardAdAdmob(activity);
        rewardAdApplovin = new RewardAdApplovin(activity);
        rewardAdStartApp = new RewardAdStartApp(activity);
        rewardAdUnity = new RewardAdUnity();
        rewardAdWortise = new RewardAdWortise(activity);
        // With no listener, the first showRewardAds finds nothing ready, reports false and
        // requests an ad for the next call.
        if (interAdListener != null && Callback.isAdsStatus) {
            loadAds();
        }
    }

    /**
     * Static accessor so the per-network interstitial listeners can report to this helper's
     * listener.
     */
    public static InterAdListener getInterAdListener(Helper helper) {
        return helper.interAdListener;
    }

    // Loads the network's interstitial and reward ads unless they are loaded already.
    private void loadAds() {
        switch (Callback.adNetwork) {
            case "admob":
            case "meta":
                // "meta" shares the AdMob managers. The null checks skip a manager that already
                // holds an ad, so running loadAds again does not replace it.
                if (adManagerInterAdmob.getAd() == null) adManagerInterAdmob.createAd();
                if (rewardAdAdmob.getAd() == null) rewardAdAdmob.createAd();
                break;
            case "applovin":
                // MAX ads load only once the AppLovin SDK has started (LauncherActivity).
                if (!AppLovinSdk.getInstance(activity).isInitialized()) break;
                if (adManagerInterApplovin.getAd() == null) adManagerInterApplovin.createAd();
                if (rewardAdApplovin.getAd() == null) rewardAdApplovin.createAd();
                break;
            case "startapp":
                // Start.io has only a reward ad here; showInterAd has no "startapp" case and
                // reports at once.
                if (rewardAdStartApp.getAd() == null) rewardAdStartApp.createAd();
                break;
            case "unity":
                // Unity needs initializing before its ads load; the false argument is the
                // test-mode flag. createAd below is called right away, without waiting for the
                // init listener.
                if (!UnityAds.isInitialized()) {
                    UnityAds.initialize(activity, Callback.unityGameID, false, new UnityInitListener());
                }
                // Unity's managers report readiness as a boolean rather than holding an ad object.
                if (!adManagerInterUnity.getAd()) adManagerInterUnity.createAd();
                if (!rewardAdUnity.getAd()) rewardAdUnity.createAd();
                break;
            case "wortise":
                if (adManagerInterWortise.getAd() == null) adManagerInterWortise.createAd();
                if (rewardAdWortise.getAd() == null) rewardAdWortise.createAd();
                break;
            case "yandex":
                // Yandex has only an interstitial here; showRewardAds has no "yandex" case, so its
                // listener gets false.
                if (adManagerInterYandex.getAd() == null) adManagerInterYandex.createAd();
                break;
            // An unknown network name loads nothing, and both show methods then report at once.
            default:
                break;
        }
    }

    /**
     * Shows the network's interstitial ad when one is ready; the listener gets (pos, type) once it
     * closes or fails, or at once when no ad is ready (a new one is then requested).
     */
    public void showInterAd(int pos, String type) {
        // With ads off the switch is skipped and the listener is called straight away, so the item
        // opens with no ad.
        if (Callback.isAdsStatus) {
            switch (Callback.adNetwork) {
                case "admob":
                case "meta":
                    InterstitialAd admobAd = adManagerInterAdmob.getAd();
                    if (admobAd != null) {
                        // A new listener per show carries this call's pos and type to
                        // interAdListener when the ad closes. An AdMob ad is shown whenever the
                        // manager holds one, without a separate readiness check.
                        admobAd.setFullScreenContentCallback(new AdmobFullScreenListener(this, adManagerInterAdmob, pos, type));
                        admobAd.show(activity);
                        return;
                    }
                    // No ad was ready: one is requested for next time, and the break leads to the
                    // immediate report below.
                    adManagerInterAdmob.createAd();
                    break;
                case "applovin":
                    MaxInterstitialAd maxAd = adManagerInterApplovin.getAd();
                    if (maxAd != null && maxAd.isReady()) {
                        maxAd.setListener(new ApplovinInterstitialListener(this, adManagerInterApplovin, pos, type));
                        maxAd.showAd(activity);
                        return;
                    }
                    // A new MAX ad is requested only after the SDK has started, as in loadAds.
                    if (AppLovinSdk.getInstance(activity).isInitialized()) adManagerInterApplovin.createAd();
                    break;
                case "unity":
                    if (adManagerInterUnity.getAd()) {
                        UnityAds.show(activity, Callback.unityInterstitialAdID, new UnityInterstitialListener(this, adManagerInterUnity, pos, type));
                        return;
                    }
                    adManagerInterUnity.createAd();
                    break;
                case "wortise":
                    com.wortise.ads.interstitial.InterstitialAd wortiseAd = adManagerInterWortise.getAd();
                    if (wortiseAd != null && wortiseAd.isAvailable()) {
                        wortiseAd.setListener(new WortiseInterstitialListener(this, adManagerInterWortise, pos, type));
                        wortiseAd.showAd();
                        return;
                    }
                    adManagerInterWortise.createAd();
                    break;
                case "yandex":
                    com.yandex.mobile.ads.interstitial.InterstitialAd yandexAd = adManagerInterYandex.getAd();
                    if (yandexAd != null) {
                        yandexAd.setAdEventListener(new YandexInterstitialListener(this, adManagerInterYandex, pos, type));
                        yandexAd.show(activity);
                        return;
                    }
                    adManagerInterYandex.createAd();
                    break;
                default:
                    break;
            }
        }
        // Reached when ads are off, when the network has no interstitial, or when no ad was ready.
        // For example, network "startapp" always ends here with the given pos and type.
        interAdListener.onClick(pos, type);
    }

    /**
     * Shows the network's reward ad; the listener gets (true, pos) once the reward is earned and
     * the ad closed, or (false, pos) when no ad could be shown.
     */
    public void showRewardAds(int pos, RewardAdListener listener) {
        // Cleared first so a reward earned in an earlier show cannot count for this one.
        isRewarded = false;
        // With ads off no reward ad is loaded (loadAds), so none is shown either
        if (!Callback.isAdsStatus) {
            listener.onClick(false, pos);
            return;
        }
        switch (Callback.adNetwork) {
            case "admob":
            case "meta":
                RewardedAd admobAd = rewardAdAdmob.getAd();
                if (admobAd != null) {
                    admobAd.setFullScreenContentCallback(new AdmobFullScreenListener(this, rewardAdAdmob, listener, pos));
                    // The reward callback only sets the flag; AdmobFullScreenListener, given this
                    // helper, reports when the ad closes.
                    admobAd.show(activity, rewardItem -> isRewarded = true);
                    return;
                }
                rewardAdAdmob.createAd();
                break;
            case "applovin":
                MaxRewardedAd maxAd = rewardAdApplovin.getAd();
                if (maxAd != null && maxAd.isReady()) {
                    maxAd.setListener(new ApplovinRewardListener(this, rewardAdApplovin, listener, pos));
                    maxAd.showAd(activity);
                    return;
                }
                if (AppLovinSdk.getInstance(activity).isInitialized()) rewardAdApplovin.createAd();
                break;
            case "startapp":
                StartAppAd startAppAd = rewardAdStartApp.getAd();
                if (startAppAd != null && startAppAd.isReady()) {
                    // One object serves as both the video listener, which marks the reward, and
                    // the display listener, which reports on close.
                    StartAppRewardListener startAppListener = new StartAppRewardListener(this, rewardAdStartApp, listener, pos);
                    startAppAd.setVideoListener(startAppListener);
                    startAppAd.showAd(startAppListener);
                    return;
                }
                rewardAdStartApp.createAd();
                break;
            case "unity":
                if (rewardAdUnity.getAd()) {
                    // Unlike the other reward listeners, the Unity one is given no Helper.
                    UnityAds.show(activity, Callback.unityRewardAdID, new UnityRewardListener(rewardAdUnity, listener, pos));
                    return;
                }
                rewardAdUnity.createAd();
                break;
            case "wortise":
                com.wortise.ads.rewarded.RewardedAd wortiseAd = rewardAdWortise.getAd();
                if (wortiseAd != null && wortiseAd.isAvailable()) {
                    wortiseAd.setListener(new WortiseRewardListener(this, rewardAdWortise, listener, pos));
                    wortiseAd.showAd();
                    return;
                }
                rewardAdWortise.createAd();
                break;
            default:
                break;
        }
        // Reached when no ad was ready (one is then requested) or when the network has no reward
        // ad, such as "yandex".
        listener.onClick(false, pos);
    }

    /**
     * Native ads show in a list when ads are on, the placement ("post_native" or
     * "category_native") has them, and consent allows ads.
     */
    public boolean canLoadNativeAds(Context context, String placement) {
        // Any placement other than "category_native", an unknown one included, uses the post flag.
        boolean placementOn = "category_native".equals(placement) ? Callback.isNativeAdCat : Callback.isNativeAdPost;
        // A new GDPRChecker only reads the stored consent state; no consent form runs here.
        return Callback.isAdsStatus && placementOn && new GDPRChecker(context).canRequestAds();
    }

    /**
     * Asks AdMob for up to 5 native ads for a list's ad slots ("meta" through AdMob's Facebook
     * mediation); each one reaches listener as it loads.
     */
    public AdLoader loadNativeAds(NativeAd.OnNativeAdLoadedListener listener) {
        // An empty AdMob extras bundle is always added; with "meta" an empty Facebook mediation
        // bundle joins it.
        AdRequest.Builder request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle());
        if (Callback.adNetwork.equals("meta")) {
            request.addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle());
        }
        // The AdMob native unit id is used whatever Callback.adNetwork is.
        AdLoader adLoader = new AdLoader.Builder(activity, Callback.admobNativeAdID).forNativeAd(listener).build();
        // Requests up to 5 ads in one call; the loader is returned so the caller keeps hold of it
        // while the ads arrive.
        adLoader.loadAds(request.build(), 5);
        return adLoader;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False with no active network, and also while the active one is not yet connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * One request to the app's server (stubs/server states the methods and their fields). Empty
     * fields are left out; extra, when given, adds fields of its own.
     */
    public String getAPIRequest(String method, int page, String id, String searchText, String type,
                                String userID, String rate, String message, String name, String email,
                                String password, String phone, String planID, String paymentID,
                                JSONObject extra) {
        JSONObject request = new JSONObject();
        try {
            request.put("method", method);
            request.put("page", page);
            request.put("package_name", activity.getPackageName());
            // keys and values are parallel arrays: the value at each index goes under the key at
            // that index, so a new field must be added to both at the same position.
            String[] keys = {"id", "search", "type", "user_id", "rate", "message", "name", "email",
                    "password", "phone", "plan_id", "payment_id"};
            String[] values = {id, searchText, type, userID, rate, message, name, email, password, phone, planID, paymentID};
            for (int i = 0; i < keys.length; i++) {
                // A null or empty value leaves its key out. For example, id "12" with searchText
                // "" sends "id":"12" and no "search". page is always sent, even 0.
                if (values[i] != null && !values[i].isEmpty()) {
                    request.put(keys[i], values[i]);
                }
            }
            if (extra != null) {
                for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // Extra fields are put after the standard ones, so an extra key with the same
                    // name replaces that field.
                    request.put(key, extra.get(key));
                }
            }
        } catch (JSONException e) {
            // On a JSON error the fields put so far are still returned as the request.
            e.printStackTrace();
        }
        return request.toString();
    }

    /**
     * Dismisses the given dialog; the view argument is not used.
     */
    public static void handleDialogClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    // Closes the bottom sheet this helper has open.
    public static void handleClick(Helper helper, View view) {
        if (helper.bottomSheetDialog != null) {
            helper.bottomSheetDialog.dismiss();
        }
    }
}
