package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStateSaver extends SafeRunnable {
    public final Activity activity;
    public final Bundle outState;
    public final ActivityTracker3 tracker;

    public ActivityStateSaver(ActivityTracker3 tracker2, Activity activity2, Bundle outState2) {
        this.tracker = tracker2;
        this.activity = activity2;
        this.outState = outState2;
    }

    @Override
    public final void doWork() {
        if (ActivityTracker3.canSave(this.tracker, this.activity)) {
            ActivityTracker3.getCallbacks(this.tracker).onActivitySaveInstanceState(this.activity, this.outState);
            if (this.outState != null) {
                this.outState.putBoolean(ActivityTracker3.getSaveKey(), ActivityTracker3.getStateFlag(this.tracker));
            }
            ActivityTracker3.setStateFlag(this.tracker, true);
        }
    }
}
