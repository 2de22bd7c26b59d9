// Stand-in for Unity Ads' BannerView (no registry serves Unity Ads): a banner of a placement and its listener.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    /** Gets a banner's events. */
    public interface IListener {
    }

    /** A banner listener that does nothing. */
    public static class Listener implements IListener {
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }
}
