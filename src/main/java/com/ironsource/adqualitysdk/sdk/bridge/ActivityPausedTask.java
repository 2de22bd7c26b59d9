/*
 * Forwards an activity pause to the dispatcher's callbacks from inside a SafeRunnable, but only
 * when the dispatcher reports that activity as tracked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityPausedTask extends SafeRunnable {
    public final Activity activity;
    public final VisibilityLifecycleDispatcher owner;

    public ActivityPausedTask(VisibilityLifecycleDispatcher owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        // An activity that is not tracked is dropped here, and no callback fires for it.
        if (VisibilityLifecycleDispatcher.isTracked(owner, activity)) {
            VisibilityLifecycleDispatcher.getCallbacks(owner).onActivityPaused(activity);
        }
    }
}
