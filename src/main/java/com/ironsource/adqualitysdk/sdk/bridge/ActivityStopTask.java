/*
 * Deferred stop step for one activity: when it runs, it asks the owning dispatcher whether that
 * activity should stop and, only if so, stops it through the dispatcher's session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityStopTask extends SafeRunnable {
    public final VisibilityLifecycleDispatcher owner;
    public final Activity activity;

    public ActivityStopTask(VisibilityLifecycleDispatcher dispatcher, Activity activity) {
        this.owner = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        VisibilityLifecycleDispatcher dispatcher = this.owner;
        Activity activity = this.activity;
        if (VisibilityLifecycleDispatcher.shouldStop(dispatcher, activity)) {
            VisibilityLifecycleDispatcher.getSession(dispatcher).stop(activity);
        }
    }
}
