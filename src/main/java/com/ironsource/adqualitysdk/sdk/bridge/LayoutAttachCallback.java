/*
 * Overlay touch handler that passes only the motion event on to its overlay manager, ignoring
 * which tracker and view reported it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/** Hands the touches on a watched layout's views to its overlay manager. */
public final class LayoutAttachCallback extends OverlayTouchHandler {

    /**
     * Must be set before the first touch; dispatchTouch receives this manager as its target.
     */
    public ViewOverlayManager manager;

    @Override
    public void onTouch(ViewTracker tracker, View view, MotionEvent event) {
        ViewOverlayManager.dispatchTouch(manager, event);
    }
}
