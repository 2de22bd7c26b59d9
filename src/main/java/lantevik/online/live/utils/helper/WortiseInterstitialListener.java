/*
 * Wraps one Wortise interstitial so the caller's flow resumes through the interstitial listener
 * that Helper provides, tagged with the index and type given at construction.
 */
package lantevik.online.live.utils.helper;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import lantevik.online.live.utils.advertising.AdManagerInterWortise;

/**
 * Load failure, show failure and dismissal all clear the ad, request another, and pass index and
 * type on. The next step therefore never depends on the ad succeeding.
 */
public final class WortiseInterstitialListener implements InterstitialAd.Listener {

    private final AdManagerInterWortise adManager;
    /**
     * Index and type are passed back unchanged so the interstitial listener can tell which request
     * finished.
     */
    private final int index;
    private final String type;
    private final Helper helper;

    public WortiseInterstitialListener(Helper helper, AdManagerInterWortise adManager, int index, String type) {
        this.helper = helper;
        this.adManager = adManager;
        this.index = index;
        this.type = type;
    }

    /**
     * Loaded, shown, clicked and impression events need no action, and only the terminal events
     * notify.
     */
    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // Cleared through the static setter, so the slot belongs to the AdManagerInterWortise
        // class as a whole and not to this listener.
        AdManagerInterWortise.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {

    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        AdManagerInterWortise.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {

    }

    /**
     * Dismissal is the normal end of a shown ad and resumes the flow exactly as a failure does.
     */
    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        AdManagerInterWortise.setAd(null);
        adManager.createAd();
        Helper.getInterAdListener(helper).onClick(index, type);
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {

    }
}
