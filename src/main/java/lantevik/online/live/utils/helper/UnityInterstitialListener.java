package lantevik.online.live.utils.helper;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import lantevik.online.live.utils.advertising.AdManagerInterUnity;

/**
 * Show failure and completion end the same way. The ad is recycled and the interstitial listener
 * gets the same index and type, so the caller continues whether or not the ad played.
 */
public final class UnityInterstitialListener implements IUnityAdsShowListener {

    private final AdManagerInterUnity adManager;
    private final int index;
    private final String type;
    private final Helper helper;

    public UnityInterstitialListener(Helper helper, AdManagerInterUnity adManager,int index, String type) {
        this.helper = helper;
        this.adManager = adManager;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        // Unlike the Wortise and AdMob managers, this setAd takes no argument.
        AdManagerInterUnity.setAd();
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        AdManagerInterUnity.setAd();
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }
}
