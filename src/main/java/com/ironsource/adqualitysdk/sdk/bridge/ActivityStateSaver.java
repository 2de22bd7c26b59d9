/*
 * Runs an activity's save-instance-state callback as SafeRunnable work. It forwards to the
 * dispatcher's callbacks only when the dispatcher allows saving for that activity, then records a
 * boolean flag in the bundle and marks the dispatcher's state flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStateSaver extends SafeRunnable {
    public final Activity activity;
    public final Bundle outState;
    public final VisibilityLifecycleDispatcher dispatcher;

    public ActivityStateSaver(VisibilityLifecycleDispatcher dispatcher, Activity activity, Bundle outState) {
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void doWork() {
        if (VisibilityLifecycleDispatcher.canSave(this.dispatcher, this.activity)) {
            VisibilityLifecycleDispatcher.getCallbacks(this.dispatcher).onActivitySaveInstanceState(this.activity, this.outState);
            if (this.outState != null) {
                // Stores the flag as it was before this save. The dispatcher flag is set to true
                // only afterwards, and that still happens when outState is null.
                this.outState.putBoolean(VisibilityLifecycleDispatcher.getSaveKey(), VisibilityLifecycleDispatcher.getStateFlag(this.dispatcher));
            }
            VisibilityLifecycleDispatcher.setStateFlag(this.dispatcher, true);
        }
    }
}
