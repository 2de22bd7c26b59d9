/*
 * Carries a notifier and an activity to a later moment as a posted runnable, then lets
 * DelayedActivityNotifier.notifyIfPending decide whether the callback still hears of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Tells the notifier's callback about the activity unless the wait was cancelled. */
public final class DelayedNotifyTask extends SafeRunnable {

    private final DelayedActivityNotifier notifier;
    private final Activity activity;

    public DelayedNotifyTask(DelayedActivityNotifier notifier, Activity activity) {
        this.notifier = notifier;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        DelayedActivityNotifier.notifyIfPending(notifier, activity);
    }
}
