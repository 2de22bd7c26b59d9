// Stand-in for Wortise's InterstitialAd (no registry serves the Wortise SDK).
package com.wortise.ads.interstitial;

import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseAd;

public class InterstitialAd extends WortiseAd {

    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onInterstitialLoaded(this);
    }

    @Override
    protected void onFailedToLoad(AdError error) {
        if (listener != null) listener.onInterstitialFailedToLoad(this, error);
    }

    @Override
    protected void onShownAndClosed() {
        if (listener != null) {
            listener.onInterstitialShown(this);
            listener.onInterstitialImpression(this);
            listener.onInterstitialDismissed(this);
        }
    }

    @Override
    protected void onFailedToShow(AdError error) {
        if (listener != null) listener.onInterstitialFailedToShow(this, error);
    }

    public interface Listener {
        void onInterstitialLoaded(InterstitialAd ad);
        void onInterstitialFailedToLoad(InterstitialAd ad, AdError error);
        void onInterstitialShown(InterstitialAd ad);
        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);
        void onInterstitialClicked(InterstitialAd ad);
        void onInterstitialDismissed(InterstitialAd ad);
        void onInterstitialImpression(InterstitialAd ad);
    }
}
