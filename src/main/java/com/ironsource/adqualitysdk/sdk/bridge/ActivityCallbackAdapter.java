/*
 * Relays activity start and resume callbacks to one shared tracker. Start calls the tracker's
 * instance method, while resume goes through a static helper that takes the tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityCallbackAdapter extends ActivityCallbacks {

    public final ActivityTracker tracker;

    public ActivityCallbackAdapter(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        tracker.start();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityTracker.onResumed(tracker);
    }

}
