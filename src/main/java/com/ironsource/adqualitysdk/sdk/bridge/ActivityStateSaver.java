package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStateSaver extends SafeRunnable {
    public final Activity activity;
    public final Bundle outState;
    public final VisibilityLifecycleDispatcher tracker;

    public ActivityStateSaver(VisibilityLifecycleDispatcher tracker, Activity activity, Bundle outState) {
        this.tracker = tracker;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void doWork() {
        if (VisibilityLifecycleDispatcher.canSave(this.tracker, this.activity)) {
            VisibilityLifecycleDispatcher.getCallbacks(this.tracker).onActivitySaveInstanceState(this.activity, this.outState);
            if (this.outState != null) {
                this.outState.putBoolean(VisibilityLifecycleDispatcher.getSaveKey(), VisibilityLifecycleDispatcher.getStateFlag(this.tracker));
            }
            VisibilityLifecycleDispatcher.setStateFlag(this.tracker, true);
        }
    }
}
