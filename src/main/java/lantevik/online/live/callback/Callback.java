/*
 * Holds the app's global configuration as public static fields that any class reads and writes
 * directly. LoadSettings fills the ad fields from its background thread, and FragmentHome stores
 * the search query here.
 */
package lantevik.online.live.callback;

import java.io.Serializable;

/**
 * The app's settings. The server address comes from the "lantevik.api.url" system property (the
 * tests and the start command point it at the stand-in server); the ad settings come from the
 * server's "app_details" reply (LoadSettings).
 */
public class Callback implements Serializable {

    /**
     * Read once when the class is first loaded; setting the system property later has no effect
     * unless this field is reassigned.
     */
    public static String API_URL = System.getProperty("lantevik.api.url", "http://localhost:8080/api.php");

    /**
     * Set by FragmentHome from a submitted search, with spaces already replaced by %20.
     */
    public static String search_item = "";

    // Ads
    public static boolean isAdsStatus = false;
    public static boolean isAppOpenAd = false;
    public static boolean isNativeAdPost = false;
    public static boolean isNativeAdCat = false;
    /**
     * Of these flags only isAppOpenAdShown is left alone by LoadSettings; the others are replaced
     * on each settings load that has a "settings" object.
     */
    public static boolean isAppOpenAdShown = false;
    /**
     * adNetwork, nativeAdShow and rewardCredit keep these defaults when the settings reply omits
     * them.
     */
    public static String adNetwork = "admob";
    public static int nativeAdShow = 6;
    public static int rewardCredit = 5;

    /**
     * Every id starts empty and stays so until a settings reply with "ad_ids" arrives.
     */
    public static String admobAppOpenAdID = "";
    public static String admobInterstitialAdID = "";
    public static String admobRewardAdID = "";
    public static String admobNativeAdID = "";
    public static String applovinSdkKey = "";
    public static String applovinAppOpenAdID = "";
    public static String applovinInterstitialAdID = "";
    public static String applovinRewardAdID = "";
    public static String applovinNativeAdID = "";
    public static String unityGameID = "";
    public static String unityInterstitialAdID = "";
    public static String unityRewardAdID = "";
    public static String wortiseAppOpenAdID = "";
    public static String wortiseInterstitialAdID = "";
    public static String wortiseRewardAdID = "";
    public static String wortiseNativeAdID = "";
    public static String yandexInterstitialAdID = "";
}
