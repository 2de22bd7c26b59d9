/*
 * Takes app lifecycle callbacks and posts resume, pause and stop as tasks through AdEvent, but
 * handles save-state on the calling thread. The public static helpers give other code read and
 * write access to this instance's flags and to the base class's callbacks. stop clears visible and
 * sets waiting unless the activity is only being re-created; setReady always clears waiting.
 * notifyShown clears active before telling the listener. resumed is set both directly by
 * onActivityResumed and through setResumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * A [LifecycleDispatcher] that also follows whether the app is seen: it hands resumes, pauses and
 * stops on through tasks on the main thread, writes its state flag into each saved state, and
 * tells its listener when the app is shown on an activity.
 */
public final class VisibilityLifecycleDispatcher extends LifecycleDispatcher {

    /** Told when the app is shown on an activity, with the flags of the activity's intent. */
    public interface ShownListener {
        void onShown(Activity activity, int flags);
    }

    private final ShownListener shownListener;
    /**
     * resumed is set on the callback thread before the resume task is posted, so it already reads
     * true while that task waits in the queue.
     */
    private boolean resumed;
    private boolean visible;
    /**
     * waiting is true from a stop that is not a re-creation until setReady.
     */
    private boolean waiting;
    /**
     * active is read together with the base class's created flag by isActive, and cleared by
     * notifyShown.
     */
    private boolean active;
    private boolean ready;

    public VisibilityLifecycleDispatcher(Application.ActivityLifecycleCallbacks callbacks, ShownListener shownListener) {
        super(callbacks);
        this.shownListener = shownListener;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set before posting, so the flag leads the queued ResumeActivityTask rather than
        // following it.
        resumed = true;
        AdEvent.post(new ResumeActivityTask(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AdEvent.post(new ActivityPausedTask(this, activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AdEvent.post(new ActivityStopTask(this, activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The flag must be in the bundle before the activity's state is kept, so this runs at once.
        new ActivityStateSaver(this, activity, outState).run();
    }

    /** Tells the listener that the app is shown on the activity. */
    public void notifyShown(Activity activity, int flags) {
        // Cleared before the listener runs, so a listener that calls isActive sees false unless
        // the base class's created flag is set.
        active = false;
        if (shownListener != null) {
            shownListener.onShown(activity, flags);
        }
    }

    /** The followed activity stopped: the app is no longer seen and waits to be shown again. */
    public void stop(Activity activity) {
        visible = false;
        // For example, a rotation stop has isChangingConfigurations true, so waiting stays false;
        // a stop when the user leaves the app sets waiting true.
        waiting = !activity.isChangingConfigurations();
        // The wrapped callbacks hear every stop that reaches here, re-creation stops included.
        callbacks.onActivityStopped(activity);
    }

    /**
     * isTracked and canSave make the same isFollowed test and differ only in name.
     */
    public static boolean isTracked(VisibilityLifecycleDispatcher dispatcher, Activity activity) {
        return isFollowed(dispatcher, activity);
    }

    public static boolean canSave(VisibilityLifecycleDispatcher dispatcher, Activity activity) {
        return isFollowed(dispatcher, activity);
    }

    /** A stop counts unless the activity is only being re-created. */
    public static boolean shouldStop(VisibilityLifecycleDispatcher dispatcher, Activity activity) {
        // Example: after a rotation, isChangingConfigurations is true, so shouldStop is false even
        // for a followed activity.
        return isFollowed(dispatcher, activity) && !activity.isChangingConfigurations();
    }

    /**
     * Returns its argument unchanged.
     */
    public static VisibilityLifecycleDispatcher getSession(VisibilityLifecycleDispatcher dispatcher) {
        return dispatcher;
    }

    public static Application.ActivityLifecycleCallbacks getListener(VisibilityLifecycleDispatcher dispatcher) {
        return dispatcher.callbacks;
    }

    /**
     * The bundle key under which the state flag is saved, taken from the base class.
     */
    public static String getSaveKey() {
        return savedStateKey();
    }

    public static boolean getStateFlag(VisibilityLifecycleDispatcher dispatcher) {
        return dispatcher.flag;
    }

    public static void setStateFlag(VisibilityLifecycleDispatcher dispatcher, boolean flag) {
        dispatcher.flag = flag;
    }

    public static void setResumed(VisibilityLifecycleDispatcher dispatcher, boolean resumed) {
        dispatcher.resumed = resumed;
    }

    public static void setVisible(VisibilityLifecycleDispatcher dispatcher, boolean visible) {
        dispatcher.visible = visible;
    }

    /** Whether the app was left and hasn't been shown again. */
    public static boolean isWaiting(VisibilityLifecycleDispatcher dispatcher) {
        return dispatcher.waiting;
    }

    /** Whether the app came back from a saved state and hasn't been shown since. */
    public static boolean isActive(VisibilityLifecycleDispatcher dispatcher) {
        // True if either this class's active flag or the base class's created flag is set.
        return dispatcher.active || dispatcher.created;
    }

    /**
     * Ends waiting whatever value ready takes.
     */
    public static void setReady(VisibilityLifecycleDispatcher dispatcher, boolean ready) {
        dispatcher.ready = ready;
        dispatcher.waiting = false;
    }

    public static int getFlags(Activity activity) {
        Intent intent = activity.getIntent();
        // An activity without an intent reports no flags, 0.
        return intent != null ? intent.getFlags() : 0;
    }
}
