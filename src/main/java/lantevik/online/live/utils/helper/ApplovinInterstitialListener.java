/*
 * Reports the end of a shown AppLovin MAX interstitial. Once the ad is hidden or fails to display,
 * the static ad slot in AdManagerInterApplovin is cleared, a fresh ad is requested, and the
 * helper's interstitial listener gets the index and type that showInterAd passed in, so the
 * waiting item opens either way.
 */
package lantevik.online.live.utils.helper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import lantevik.online.live.utils.advertising.AdManagerInterApplovin;

/**
 * AppLovin MAX interstitial: hidden or failed to show, the ad is replaced and the interstitial
 * listener gets index and type.
 */
public final class ApplovinInterstitialListener implements MaxAdListener {

    private final AdManagerInterApplovin adManager;
    private final int index;
    private final String type;
    private final Helper helper;

    public ApplovinInterstitialListener(Helper helper, AdManagerInterApplovin adManager, int index, String type) {
        this.helper = helper;
        this.adManager = adManager;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {}

    @Override
    public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // setAd is static, so clearing it here empties the slot for every Helper, not just the one
        // that showed the ad.
        AdManagerInterApplovin.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    /**
     * A load failure has nothing to report here: showInterAd attaches this listener only to an ad
     * that was already ready.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {}

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AdManagerInterApplovin.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }
}
