// Stand-in for Yahoo Ads' InterstitialWebAdapter (no registry serves the Yahoo Mobile SDK): the content an adapter loaded for a placement.
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

public class InterstitialWebAdapter {

    private final String placementId;
    private final AdContent adContent;

    public InterstitialWebAdapter(String placementId, AdContent adContent) {
        this.placementId = placementId;
        this.adContent = adContent;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdContent getAdContent() {
        return adContent;
    }
}
