package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ResumeActivityTask extends SafeRunnable {
    public final ActivityTracker3 manager;
    public final Activity activity;

    public ResumeActivityTask(ActivityTracker3 manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        ActivityTracker3 manager = this.manager;
        Activity activity = this.activity;
        if (ActivityTracker3.isTracked(manager, activity)) {
            ActivityTracker3.getListener(manager).onActivityResumed(activity);
            ActivityTracker3.setResumed(manager, false);
            ActivityTracker3.setVisible(manager, true);
            if (!ActivityTracker3.isWaiting(manager) || ActivityTracker3.isActive(manager)) {
                if (!activity.isFinishing()) {
                    manager.showAd(activity, ActivityTracker3.getFlags(activity));
                }
            }
            ActivityTracker3.setReady(manager, false);
        }
    }
}
