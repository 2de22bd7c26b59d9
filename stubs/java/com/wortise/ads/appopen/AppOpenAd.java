// Stand-in for Wortise's AppOpenAd (no registry serves the Wortise SDK).
package com.wortise.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.WortiseAd;

public class AppOpenAd extends WortiseAd {

    private Listener listener;

    public AppOpenAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * In this stub the activity is ignored, while Wortise shows the ad over it.
     */
    public void showAd(Activity activity) {
        showAd();
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onAppOpenLoaded(this);
    }

    @Override
    protected void onFailedToLoad(AdError error) {
        if (listener != null) listener.onAppOpenFailedToLoad(this, error);
    }

    @Override
    protected void onShownAndClosed() {
        if (listener != null) {
            listener.onAppOpenShown(this);
            listener.onAppOpenImpression(this);
            listener.onAppOpenDismissed(this);
        }
    }

    @Override
    protected void onFailedToShow(AdError error) {
        if (listener != null) listener.onAppOpenFailedToShow(this, error);
    }

    public interface Listener {
        void onAppOpenClicked(AppOpenAd ad);
        void onAppOpenDismissed(AppOpenAd ad);
        void onAppOpenFailedToLoad(AppOpenAd ad, AdError error);
        void onAppOpenFailedToShow(AppOpenAd ad, AdError error);
        void onAppOpenImpression(AppOpenAd ad);
        void onAppOpenLoaded(AppOpenAd ad);
        void onAppOpenShown(AppOpenAd ad);
    }
}
