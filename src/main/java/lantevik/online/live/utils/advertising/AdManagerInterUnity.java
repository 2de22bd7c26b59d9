/*
 * Tracks a Unity Ads interstitial with a static flag instead of an ad object. createAd starts the
 * load, UnityInterLoadListener sets the flag, setAd clears it, and getAd reads it.
 */
package lantevik.online.live.utils.advertising;

import com.unity3d.ads.UnityAds;

import lantevik.online.live.callback.Callback;

public class AdManagerInterUnity {

    public static boolean isAdLoaded;

    public static void setAd() {
        AdManagerInterUnity.isAdLoaded = false;
    }

    public void createAd() {
        UnityAds.load(Callback.unityInterstitialAdID, new UnityInterLoadListener());
    }

    public boolean getAd() {
        return isAdLoaded;
    }

}
