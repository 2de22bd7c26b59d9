/*
 * Keeps the overlay on top of a watched layout after every layout pass. If no overlay is found
 * there, it hands the changed view back to ViewOverlayManager with this listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

/**
 * Follows a watched layout's changes: its overlay stays the top view; a layout without one is
 * watched again, with the views it got since.
 */
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {

    /**
     * The id the overlay is looked up by; findViewById searches the whole subtree of viewGroup.
     */
    static final int OVERLAY_ID = 160766228;

    /**
     * Both fields are assigned after construction and must be set before the first layout change,
     * or onLayoutChange throws NullPointerException.
     */
    public ViewOverlayManager manager;
    public ViewGroup viewGroup;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        View overlay = viewGroup.findViewById(OVERLAY_ID);
        if (overlay != null) {
            // Moves the overlay only when viewGroup is its direct parent and it is not already the
            // last child, which is drawn on top. A pass where it is already on top changes
            // nothing.
            if (overlay.getParent() == viewGroup && viewGroup.getChildAt(viewGroup.getChildCount() - 1) != overlay) {
                overlay.bringToFront();
            }
        } else if (view instanceof ViewGroup) {
            ViewOverlayManager.addLayoutListener(manager, (ViewGroup) view, this);
        }
    }
}
