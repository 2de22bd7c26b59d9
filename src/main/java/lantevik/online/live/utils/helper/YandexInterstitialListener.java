/*
 * Ends a Yandex interstitial show started by showInterAd. Whether the ad fails to show or is
 * dismissed, the static ad slot is cleared, a replacement is requested, and the helper's listener
 * gets the index and type, so the waiting item opens in both cases.
 */
package lantevik.online.live.utils.helper;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import lantevik.online.live.utils.advertising.AdManagerInterYandex;

/**
 * Yandex interstitial: dismissed or failed to show, the ad is replaced and the interstitial
 * listener gets index and type.
 */
public final class YandexInterstitialListener implements InterstitialAdEventListener {

    private final AdManagerInterYandex adManager;
    private final int index;
    private final String type;
    private final Helper helper;

    public YandexInterstitialListener(Helper helper, AdManagerInterYandex adManager, int index, String type) {
        this.helper = helper;
        this.adManager = adManager;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onAdShown() {}

    @Override
    public void onAdFailedToShow(AdError adError) {
        // Clearing the static slot before createAd drops the used ad for every Helper.
        AdManagerInterYandex.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }

    @Override
    public void onAdDismissed() {
        // Same steps as a failed show; the item opens once the user closes the ad.
        AdManagerInterYandex.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }

    @Override
    public void onAdClicked() {}
}
