package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityStopTask extends SafeRunnable {
    public final ActivityTracker3 owner;
    public final Activity activity;

    public ActivityStopTask(ActivityTracker3 activityTracker3, Activity activity) {
        this.owner = activityTracker3;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        ActivityTracker3 activityTracker3 = this.owner;
        Activity activity = this.activity;
        if (ActivityTracker3.shouldStop(activityTracker3, activity)) {
            ActivityTracker3.getSession(activityTracker3).stop(activity);
        }
    }
}
