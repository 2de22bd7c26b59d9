/*
 * Root-view hook for the overlay manager. Each added view that is a ViewGroup gets the manager's
 * layout listener for it attached, and other views are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

/** Has the overlay manager watch each screen's root layout the app shows. */
public final class OverlayViewCallback extends RootViewCallback {

    /**
     * Must be assigned before the first onViewAdded call.
     */
    public ViewOverlayManager overlayManager;

    @Override
    public void onViewAdded(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            ViewOverlayManager.attachLayoutListener(overlayManager, viewGroup,
                    ViewOverlayManager.getLayoutListener(overlayManager, viewGroup));
        }
    }
}
