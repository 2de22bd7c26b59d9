/*
 * Runs resume handling for one activity on behalf of a VisibilityLifecycleDispatcher, and does
 * nothing for an activity the dispatcher does not track. For a tracked activity it forwards
 * onActivityResumed to the dispatcher's listener and updates the dispatcher's resumed, visible and
 * ready flags. It may also report the activity as shown, together with that activity's flags.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ResumeActivityTask extends SafeRunnable {
    public final VisibilityLifecycleDispatcher manager;
    public final Activity activity;

    public ResumeActivityTask(VisibilityLifecycleDispatcher manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        VisibilityLifecycleDispatcher manager = this.manager;
        Activity activity = this.activity;
        if (VisibilityLifecycleDispatcher.isTracked(manager, activity)) {
            VisibilityLifecycleDispatcher.getListener(manager).onActivityResumed(activity);
            VisibilityLifecycleDispatcher.setResumed(manager, false);
            VisibilityLifecycleDispatcher.setVisible(manager, true);
            // The shown notice goes out only when the dispatcher is not waiting or is active, and
            // never for an activity that is finishing. The ready flag is cleared in either case.
            if (!VisibilityLifecycleDispatcher.isWaiting(manager) || VisibilityLifecycleDispatcher.isActive(manager)) {
                if (!activity.isFinishing()) {
                    manager.notifyShown(activity, VisibilityLifecycleDispatcher.getFlags(activity));
                }
            }
            VisibilityLifecycleDispatcher.setReady(manager, false);
        }
    }
}
