/*
 * Fetches the app settings off the main thread and writes them straight into Callback's static
 * fields from doInBackground, so the new values are in place app-wide by the time onEnd runs. The
 * listener receives only success, verifyStatus and message; everything else travels through
 * Callback. Fields are overwritten only when the "settings" object, and for the ids the "ad_ids"
 * object, is present in the reply.
 */
package lantevik.online.live.asyncTask;

import android.os.AsyncTask;

import org.json.JSONObject;

import lantevik.online.live.callback.Callback;
import lantevik.online.live.interfaces.SuccessListener;
import lantevik.online.live.utils.ApplicationUtil;

/**
 * Loads the app's settings ("app_details") into Callback: which ad network, its ad unit ids,
 * and where ads show.
 */
public class LoadSettings extends AsyncTask<String, String, String> {

    private final SuccessListener listener;
    private final String request;
    private String verifyStatus = "0", message = "";

    public LoadSettings(SuccessListener listener, String request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            JSONObject reply = ApplicationUtil.getReply(request);
            verifyStatus = reply.optString("verifyStatus", "0");
            message = reply.optString("message");
            JSONObject settings = reply.optJSONObject("settings");
            // Without a "settings" object every Callback value keeps what it had, yet success is
            // still taken from the reply.
            if (settings != null) {
                // The four flags fall back to false when their key is missing, so a settings
                // object without "ads_status" turns isAdsStatus off.
                Callback.isAdsStatus = settings.optBoolean("ads_status");
                Callback.isAppOpenAd = settings.optBoolean("app_open_ad");
                Callback.isNativeAdPost = settings.optBoolean("native_ad_post");
                Callback.isNativeAdCat = settings.optBoolean("native_ad_cat");
                // Unlike the flags, the network name and the two counts fall back to their current
                // value: a reply without "native_ad_show" leaves nativeAdShow at 6 if nothing
                // changed it before.
                Callback.adNetwork = settings.optString("ad_network", Callback.adNetwork);
                Callback.nativeAdShow = settings.optInt("native_ad_show", Callback.nativeAdShow);
                Callback.rewardCredit = settings.optInt("reward_credit", Callback.rewardCredit);
                JSONObject ids = settings.optJSONObject("ad_ids");
                if (ids != null) {
                    // Each id becomes an empty string when its key is absent, replacing any id set
                    // by an earlier load.
                    Callback.admobAppOpenAdID = ids.optString("admob_app_open");
                    Callback.admobInterstitialAdID = ids.optString("admob_interstitial");
                    Callback.admobRewardAdID = ids.optString("admob_reward");
                    Callback.admobNativeAdID = ids.optString("admob_native");
                    Callback.applovinSdkKey = ids.optString("applovin_sdk_key");
                    Callback.applovinAppOpenAdID = ids.optString("applovin_app_open");
                    Callback.applovinInterstitialAdID = ids.optString("applovin_interstitial");
                    Callback.applovinRewardAdID = ids.optString("applovin_reward");
                    Callback.applovinNativeAdID = ids.optString("applovin_native");
                    Callback.unityGameID = ids.optString("unity_game");
                    Callback.unityInterstitialAdID = ids.optString("unity_interstitial");
                    Callback.unityRewardAdID = ids.optString("unity_reward");
                    Callback.wortiseAppOpenAdID = ids.optString("wortise_app_open");
                    Callback.wortiseInterstitialAdID = ids.optString("wortise_interstitial");
                    Callback.wortiseRewardAdID = ids.optString("wortise_reward");
                    Callback.wortiseNativeAdID = ids.optString("wortise_native");
                    Callback.yandexInterstitialAdID = ids.optString("yandex_interstitial");
                }
            }
            return reply.optString("success", "0");
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String success) {
        listener.onEnd(success, verifyStatus, message);
        super.onPostExecute(success);
    }
}
