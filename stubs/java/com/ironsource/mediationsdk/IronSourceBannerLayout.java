// Stand-in for ironSource mediation's IronSourceBannerLayout (the served mediation-sdk 9.0.0 no longer has it): a banner of a placement.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {

    private String placementName;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public String getPlacementName() {
        return placementName;
    }

    public void setPlacementName(String name) {
        placementName = name;
    }
}
