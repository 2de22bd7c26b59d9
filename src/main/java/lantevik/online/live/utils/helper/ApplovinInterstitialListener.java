package lantevik.online.live.utils.helper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import lantevik.online.live.utils.advertising.AdManagerInterApplovin;

/**
 * AppLovin MAX interstitial: hidden or failed to show, the ad is replaced and the interstitial
 * listener gets index and placement.
 */
public final class ApplovinInterstitialListener implements MaxAdListener {

    private final AdManagerInterApplovin adManager;
    private final int index;
    private final String placement;
    private final Helper helper;

    public ApplovinInterstitialListener(Helper helper, AdManagerInterApplovin adManager, int index, String placement) {
        this.helper = helper;
        this.adManager = adManager;
        this.index = index;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {}

    @Override
    public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {
        AdManagerInterApplovin.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, placement);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {}

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AdManagerInterApplovin.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, placement);
    }
}
