/*
 * Delivers an Activity to a callback after a 500 ms main-thread delay, at most once each time the
 * pending flag is armed. The constructor registers a lifecycle listener with AppActivityTracker,
 * and static helpers let that listener schedule, cancel, arm and fire. notifyIfPending clears the
 * flag before invoking the callback and then drops every queued task, so a later duplicate cannot
 * fire again. release unregisters the listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class DelayedActivityNotifier {
    private Handler handler;
    private ActivityReadyCallback callback;
    private boolean pending = false;
    private ActivityListener lifecycleListener;

    public DelayedActivityNotifier(ActivityReadyCallback callback) {
        this.callback = callback;
        // The main looper makes delayed tasks run on the UI thread whichever thread builds the
        // notifier.
        handler = new Handler(Looper.getMainLooper());
        lifecycleListener = new NotifierActivityListener(this);
        AppActivityTracker.getInstance().addListener(lifecycleListener);
    }

    public static ActivityReadyCallback getCallback(DelayedActivityNotifier notifier) {
        return notifier.callback;
    }

    public static void scheduleNotify(DelayedActivityNotifier notifier, Activity activity) {
        notifier.handler.postDelayed(new DelayedNotifyTask(notifier, activity), 500L);
    }

    public static void cancelPending(DelayedActivityNotifier notifier) {
        // A null token removes every callback and message this handler has queued.
        notifier.handler.removeCallbacksAndMessages(null);
    }

    public static boolean enablePending(DelayedActivityNotifier notifier) {
        notifier.pending = true;
        return true;
    }

    public static void notifyIfPending(DelayedActivityNotifier notifier, Activity activity) {
        if (notifier.pending) {
            notifier.pending = false;
            if (notifier.callback != null) {
                notifier.callback.onActivityReady(activity);
            }
        }
        notifier.handler.removeCallbacksAndMessages(null);
    }

    public final void release() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleListener != null) {
            AppActivityTracker.getInstance().removeListener(lifecycleListener);
            lifecycleListener = null;
        }
    }
}
