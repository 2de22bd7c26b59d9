/*
 * Forwards every touch that reaches this layout to ViewOverlayManager.dispatchTouch, then declines
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The invisible layer [ViewOverlayManager] lays over a watched screen: it hands each touch that
 * starts on the screen to the manager and lets it through to the views below.
 */
@SuppressLint("ViewConstructor")
public final class OverlayLayout extends RelativeLayout {

    private final ViewOverlayManager manager;

    public OverlayLayout(ViewOverlayManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewOverlayManager.dispatchTouch(manager, event);
        // Returning false tells the framework this layer did not take the gesture. The touch
        // passes to the views beneath, and later events of that gesture skip this layout, so the
        // manager sees only the touch that starts it.
        return false;
    }
}
