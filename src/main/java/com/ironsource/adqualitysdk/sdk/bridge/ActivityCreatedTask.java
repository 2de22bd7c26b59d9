/*
 * Replays an activity-created callback as a guarded task. If the dispatcher agrees to track the
 * activity, the task forwards the callback and notifies the dispatcher, then resets and restores
 * its flags from the saved bundle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedTask extends SafeRunnable {

    public final LifecycleDispatcher owner;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedTask(LifecycleDispatcher owner, Activity activity, Bundle savedState) {
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void doWork() {
        LifecycleDispatcher t = owner;
        Activity act = activity;
        if (LifecycleDispatcher.shouldTrack(t, act)) {
            Application.ActivityLifecycleCallbacks callbacks = LifecycleDispatcher.getCallbacks(t);
            callbacks.onActivityCreated(act, savedState);
            LifecycleDispatcher.notifyCreated();
            // The flag is cleared first, so after this task it is true only when a bundle was
            // restored and isFlagSet reports true once the saved value is stored.
            LifecycleDispatcher.setFlag(t, false);
            if (savedState != null) {
                LifecycleDispatcher.setSavedFlag(t, savedState.getBoolean(LifecycleDispatcher.savedStateKey()));
                if (LifecycleDispatcher.isFlagSet(t)) {
                    LifecycleDispatcher.setFlag(t, true);
                }
                LifecycleDispatcher.setCreated(t, true);
            } else {
                // With no saved state, the saved flag is cleared and the created mark is left as
                // it was.
                LifecycleDispatcher.setSavedFlag(t, false);
            }
        }
    }
}
