/*
 * Tracks a Unity Ads rewarded ad with a static flag instead of an ad object. createAd starts the
 * load with UnityRewardLoadListener, setAd clears the flag, and getAd reads it.
 */
package lantevik.online.live.utils.advertising;

import com.unity3d.ads.UnityAds;

import lantevik.online.live.callback.Callback;

public class RewardAdUnity {

    public static boolean isAdLoaded;

    public static void setAd() {
        RewardAdUnity.isAdLoaded = false;
    }

    public void createAd() {
        UnityAds.load(Callback.unityRewardAdID, new UnityRewardLoadListener());
    }

    public boolean getAd() {
        return isAdLoaded;
    }

}
