/*
 * Gives the one app-wide activity tracker, created on first request as ActivityTrackerImpl, and
 * keeps its activity listeners. Listeners are held in a set under the tracker's lock, and callers
 * iterate a copy, so adding or removing during notification is allowed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AppActivityTracker {
    /**
     * A set, so adding the same listener twice registers it once.
     */
    private Set<ActivityListener> listeners = new HashSet<>();

    boolean foreground = false;

    private static AppActivityTracker instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized AppActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTrackerImpl();
        }
        return instance;
    }

    public abstract void initialize(Application app, Activity activity);

    public abstract boolean isInForeground();

    public abstract Activity getCurrentActivity();

    public final synchronized List<ActivityListener> getListeners() {
        // A copy, so callers may loop over it while listeners are added or removed.
        return new ArrayList<>(listeners);
    }

    public final synchronized void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ActivityListener listener) {
        listeners.remove(listener);
    }
}
