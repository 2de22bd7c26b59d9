/*
 * Task that puts the overlay into the view group once, sized to fill it, and registers the group's
 * layout listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

/** Lays the overlay over the whole layout, and has the layout's listener keep it on top. */
public final class AddOverlayTask extends SafeRunnable {

    public final ViewGroup viewGroup;
    public final View overlay;
    public final View.OnLayoutChangeListener listener;

    public AddOverlayTask(ViewGroup viewGroup, View overlay, View.OnLayoutChangeListener listener) {
        this.viewGroup = viewGroup;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        // An overlay that already has a parent is not added again, so the task can run repeatedly
        // without adding a second copy.
        if (overlay.getParent() == null) {
            viewGroup.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Removing before adding leaves the listener registered exactly once even when the task
        // runs more than once.
        viewGroup.removeOnLayoutChangeListener(listener);
        viewGroup.addOnLayoutChangeListener(listener);
    }
}
