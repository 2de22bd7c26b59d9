// Stand-in for Yahoo Ads' InterstitialVASTAdapter (no registry serves the Yahoo Mobile SDK): the content an adapter loaded for a placement.
package com.yahoo.ads.interstitialvastadapter;

import com.yahoo.ads.AdContent;

public class InterstitialVASTAdapter {

    private final String placementId;
    private final AdContent adContent;

    public InterstitialVASTAdapter(String placementId, AdContent adContent) {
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
