/*
 * Keeps an ordered list of known activities, with the most recently created or resumed at the end,
 * and a count of started activities that decides foreground. initialize registers with the
 * Application once. Each lifecycle callback first updates state under this object's monitor and
 * then fans out to getListeners. On destroy the order differs: listeners see the activity before
 * it leaves the list, and the removal hook follows.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Follows the app's activities through the application's lifecycle callbacks. */
public final class ActivityTrackerImpl extends AppActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Ordered by recency, so getCurrentActivity returns the last element, or null when the list is
     * empty.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    /**
     * Starts minus stops, never below zero.
     */
    private int started;

    @Override
    public synchronized void initialize(Application app, Activity activity) {
        // Only the first Application is registered; later calls only add their activity.
        if (application == null) {
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
        // An activity is added only once, and one already known keeps its place.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public synchronized boolean isInForeground() {
        return foreground;
    }

    @Override
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Listeners are called outside the lock, so a listener can call getCurrentActivity without
        // blocking.
        for (ActivityListener listener : getListeners()) {
            listener.onActivityPreCreated(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (this) {
            // Removing and then adding moves the activity to the end. Example: with [A, B],
            // creating or resuming A gives [B, A].
            activities.remove(activity);
            activities.add(activity);
        }
        for (ActivityListener listener : getListeners()) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            // Example: two starts give 2, and one stop leaves 1, which is still foreground.
            foreground = ++started > 0;
        }
        for (ActivityListener listener : getListeners()) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (this) {
            activities.remove(activity);
            activities.add(activity);
        }
        for (ActivityListener listener : getListeners()) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityListener listener : getListeners()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (this) {
            // The clamp absorbs a stop with no matching counted start, such as one for an activity
            // started before registration.
            started = Math.max(0, started - 1);
            foreground = started > 0;
        }
        for (ActivityListener listener : getListeners()) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityListener listener : getListeners()) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Runs before removal, so a destroyed activity that was last is still returned by
        // getCurrentActivity inside these calls.
        for (ActivityListener listener : getListeners()) {
            listener.onActivityDestroyed(activity);
        }
        synchronized (this) {
            activities.remove(activity);
        }
        // Sent only after the activity has left the list.
        for (ActivityListener listener : getListeners()) {
            listener.onActivityRemoved(activity);
        }
    }
}
