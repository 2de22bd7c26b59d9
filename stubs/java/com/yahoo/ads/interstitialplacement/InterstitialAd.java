// Stand-in for Yahoo Ads' InterstitialAd (no registry serves the Yahoo Mobile SDK): an ad of a placement in its ad session.
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

public class InterstitialAd {

    /** Gets the ad's events. */
    public interface InterstitialAdListener {
    }

    private final String placementId;
    private final AdSession adSession;

    public InterstitialAd(String placementId, AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }
}
