package lantevik.online.live.utils.helper;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import lantevik.online.live.utils.advertising.AdManagerInterYandex;

/**
 * Yandex interstitial: dismissed or failed to show, the ad is replaced and the interstitial
 * listener gets index and placement.
 */
public final class YandexInterstitialListener implements InterstitialAdEventListener {

    private final AdManagerInterYandex adManager;
    private final int index;
    private final String placement;
    private final Helper helper;

    public YandexInterstitialListener(Helper helper, AdManagerInterYandex adManager, int index, String placement) {
        this.helper = helper;
        this.adManager = adManager;
        this.index = index;
        this.placement = placement;
    }

    @Override
    public void onAdShown() {}

    @Override
    public void onAdFailedToShow(AdError adError) {
        AdManagerInterYandex.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, placement);
    }

    @Override
    public void onAdDismissed() {
        AdManagerInterYandex.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, placement);
    }

    @Override
    public void onAdClicked() {}
}
