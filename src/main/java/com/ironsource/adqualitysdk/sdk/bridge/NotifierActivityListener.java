/*
 * Activity lifecycle hook that drives a DelayedActivityNotifier. Each resume enables the pending
 * notification and then schedules it for the resumed activity, and each pause cancels it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Starts the notifier's wait when an activity resumes and cancels it when it pauses. */
public final class NotifierActivityListener extends ActivityCallbacks {

    private final DelayedActivityNotifier notifier;

    public NotifierActivityListener(DelayedActivityNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        DelayedActivityNotifier.enablePending(notifier);
        DelayedActivityNotifier.scheduleNotify(notifier, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        DelayedActivityNotifier.cancelPending(notifier);
    }
}
