/*
 * Layout listener that makes its WebViewTracker rescan the view whose layout changed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Has the tracker look through a screen again when its layout changes. */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    public WebViewTracker owner;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        // Runs on every layout pass reported, even when the bounds did not change, so trackView
        // sees the view again each time.
        owner.trackView(view);
    }
}
