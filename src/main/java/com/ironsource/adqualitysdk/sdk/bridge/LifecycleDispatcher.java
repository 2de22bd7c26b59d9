/*
 * Filters the app's activity callbacks down to the activities in the tracked set and forwards
 * those to the wrapped callbacks. Creation is handed to a posted ActivityCreatedTask; shouldTrack
 * adds an activity to the set, every later callback checks membership, and destruction removes it.
 * Static helpers give that task access to the flags and callbacks held here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Hands the app's activity callbacks on to other callbacks on the main thread, for the activities
 * it follows from their creation. A flag of the state survives an activity's re-creation through
 * its saved state.
 */
public class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Bundle key for the saved flag; a re-created activity reads back what its predecessor saved
     * under the same key.
     */
    private static final String SAVED_STATE_KEY = "isadquality.state";
    /**
     * Static, so it counts across every dispatcher in the process; only notifyCreated changes it,
     * under the class lock.
     */
    private static int createdCount;

    /**
     * The callbacks every followed event is forwarded to, set once at construction.
     */
    final Application.ActivityLifecycleCallbacks callbacks;
    /**
     * A weak set, so an activity collected without a destroy callback drops out on its own; the
     * set itself is not synchronized, so reads and writes are done under a lock.
     */
    final Set<Activity> tracked = Collections.newSetFromMap(new WeakHashMap<>());
    boolean flag;
    boolean savedFlag;
    boolean created;

    public LifecycleDispatcher(Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation is not forwarded here; the posted task runs later and gets the activity and its
        // saved state.
        AdEvent.post(new ActivityCreatedTask(this, activity, savedInstanceState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities not in the tracked set are dropped silently; the same check guards each
        // callback below.
        if (isFollowed(this, activity)) {
            callbacks.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isFollowed(this, activity)) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isFollowed(this, activity)) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (isFollowed(this, activity)) {
            callbacks.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (isFollowed(this, activity)) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        boolean followed;
        // Removing inside the lock returns whether the activity was followed, so its destroy is
        // forwarded at most once and it stops being followed.
        synchronized (this) {
            followed = tracked.remove(activity);
        }
        if (followed) {
            callbacks.onActivityDestroyed(activity);
        }
    }

    /**
     * Static synchronized, so this locks the class object rather than the dispatcher instance.
     */
    static synchronized boolean isFollowed(LifecycleDispatcher dispatcher, Activity activity) {
        return dispatcher.tracked.contains(activity);
    }

    /** Follows the activity from its creation; one that is already finishing isn't followed. */
    public static synchronized boolean shouldTrack(LifecycleDispatcher dispatcher, Activity activity) {
        // A null or finishing activity returns false and is never added, so none of its later
        // callbacks are forwarded.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // Adding twice leaves one entry, since the tracked collection is a set.
        dispatcher.tracked.add(activity);
        return true;
    }

    public static Application.ActivityLifecycleCallbacks getCallbacks(LifecycleDispatcher dispatcher) {
        return dispatcher.callbacks;
    }

    /** Counts the activities created while the app runs. */
    public static synchronized void notifyCreated() {
        // Increments the process-wide count; synchronized so concurrent creations are not lost.
        createdCount++;
    }

    public static String savedStateKey() {
        return SAVED_STATE_KEY;
    }

    public static void setFlag(LifecycleDispatcher dispatcher, boolean flag) {
        // Stores the flag for this dispatcher only; savedFlag is kept apart and set through
        // setSavedFlag.
        dispatcher.flag = flag;
    }

    /** Whether the flag was set in the saved state the activity came back with. */
    public static boolean isFlagSet(LifecycleDispatcher dispatcher) {
        return dispatcher.savedFlag;
    }

    public static void setSavedFlag(LifecycleDispatcher dispatcher, boolean savedFlag) {
        dispatcher.savedFlag = savedFlag;
    }

    /** Whether an activity came back from a saved state. */
    public static void setCreated(LifecycleDispatcher dispatcher, boolean created) {
        dispatcher.created = created;
    }
}
