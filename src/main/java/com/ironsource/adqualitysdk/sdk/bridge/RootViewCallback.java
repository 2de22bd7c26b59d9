/*
 * Turns root-view arrivals into screen notices for the activity tracker, using the initializer
 * that is attached after construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Sees the root views of the app's screens through [ViewVisibilityTracker]: those on screen when
 * it is added, then each one added or removed. The start's own callback tells the tracker of each
 * screen shown.
 */
public class RootViewCallback {

    public SdkInitializer initializer;

    /** A root view that was on screen when the callback was added. */
    public void onView(View view) {
        // Views already on screen at registration take the same path as views added later.
        onViewAdded(view);
    }

    public void onViewAdded(View view) {
        // Until the initializer is attached, or while the controller has no tracker, added views
        // are ignored.
        if (initializer != null) {
            ActivityTracker tracker = SdkInitNotifier.getActivityTracker(initializer.sdkController);
            if (tracker != null) {
                // The screen is named by the class of the view's context, for example an activity
                // subclass's fully qualified name.
                tracker.onScreen(view.getContext().getClass().getName());
            }
        }
    }

    /**
     * Removals are not reported to the tracker.
     */
    public void onViewRemoved(View view) {
    }
}
