package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityPausedTask extends SafeRunnable {
    public final Activity activity;
    public final ActivityTracker3 owner;

    public ActivityPausedTask(ActivityTracker3 owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        if (ActivityTracker3.isTracked(owner, activity)) {
            ActivityTracker3.getCallbacks(owner).onActivityPaused(activity);
        }
    }
}
