/*
 * Walks one level of a ViewGroup. It tracks the root and each non-group child with the touch
 * handler, and hands each child ViewGroup to addLayoutListener. Finally it attaches listener to
 * the root, so later layout changes of the root reach it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutListenerAttacher extends SafeRunnable {
    public final ViewOverlayManager viewHelper;
    public final ViewGroup root;
    public final ViewCallbacks.TouchHandler callback;
    public final View.OnLayoutChangeListener listener;

    public LayoutListenerAttacher(ViewOverlayManager viewHelper, ViewGroup root, OverlayTouchHandler callback, View.OnLayoutChangeListener listener) {
        this.viewHelper = viewHelper;
        this.root = root;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        ViewOverlayManager.trackView(root, callback);
        for (int ix = 0; ix < root.getChildCount(); ix++) {
            View child = root.getChildAt(ix);

            if (child instanceof ViewGroup) {
                ViewOverlayManager.addLayoutListener(viewHelper, (ViewGroup) child, listener);
            } else {
                ViewOverlayManager.trackView(child, callback);
            }
        }

        // Removing the listener before adding it means running this task again never registers the
        // same listener twice on the root.
        root.removeOnLayoutChangeListener(listener);
        root.addOnLayoutChangeListener(listener);
    }
}
