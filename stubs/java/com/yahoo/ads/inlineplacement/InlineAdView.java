// Stand-in for Yahoo Ads' InlineAdView (no registry serves the Yahoo Mobile SDK): an ad of a placement in its ad session.
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

public class InlineAdView extends android.widget.FrameLayout {

    /** Gets the ad's events. */
    public interface InlineAdListener {
    }

    private final String placementId;
    private final AdSession adSession;

    public InlineAdView(android.content.Context context, String placementId, AdSession adSession) {
        super(context);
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
