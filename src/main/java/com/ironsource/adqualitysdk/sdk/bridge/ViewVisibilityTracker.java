/*
 * Keeps a shared list of RootViewCallback listeners and passes view-added and view-removed
 * notifications to each of them. Adding a listener queues an AddObserverTask that registers the
 * VisibilityObserver with ViewHierarchyMonitor, then submits a ViewCollectTask for that listener.
 * Removing the last listener queues a RemoveObserverTask. The observer reaches this tracker
 * through its tracker field and the static dispatch helpers, which call synchronized notify
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import androidx.annotation.MainThread;

import java.util.ArrayList;
import java.util.List;

public final class ViewVisibilityTracker {

    /**
     * Returned as-is by getVisibleViews, with no locking by this class.
     */
    private List<View> visibleViews = new ArrayList<>();
    private List<RootViewCallback> listeners = new ArrayList<>();
    private List<View> pendingViews = new ArrayList<>();
    private SdkTask observer;

    private static ViewVisibilityTracker instance;

    synchronized public static ViewVisibilityTracker getInstance() {
        if (instance == null) {
            instance = new ViewVisibilityTracker();
        }
        return instance;
    }

    private ViewVisibilityTracker() {
        // The observer is created once per tracker and reused for every register and unregister.
        observer = new VisibilityObserver();
        ((VisibilityObserver) observer).tracker = this;
    }

    /**
     * Only the list change runs under the lock; the observer tasks are queued outside it.
     * Duplicates are not checked, so a listener added twice gets each notification twice.
     */
    public final void addListener(RootViewCallback listener) {
        synchronized (this) {
            listeners.add(listener);
        }

        ViewHierarchyMonitor monitor = ViewHierarchyMonitor.getInstance();
        SdkTask task = this.observer;
        AddObserverTask addObserverTask = new AddObserverTask(monitor, task);
        AdEvent.execute(addObserverTask);

        AdEvent.submit(new ViewCollectTask(this, listener));
    }

    public final void removeListener(RootViewCallback listener) {
        synchronized (this) {
            listeners.remove(listener);
            // The observer is detached only when the list becomes empty, and that task is queued
            // while the lock is still held.
            if (listeners.size() == 0) {
                ViewHierarchyMonitor monitor = ViewHierarchyMonitor.getInstance();
                SdkTask task = observer;
                RemoveObserverTask removeObserverTask = new RemoveObserverTask(monitor, task);
                AdEvent.execute(removeObserverTask);
            }
        }
    }

    public static List getVisibleViews(ViewVisibilityTracker overlayManager) {
        return overlayManager.visibleViews;
    }

    public static List getPendingViews(ViewVisibilityTracker overlayManager) {
        return overlayManager.pendingViews;
    }

    public static void dispatchViewAdded(ViewVisibilityTracker visibilityTracker, View view) {
        visibilityTracker.notifyViewAdded(view);
    }

    @MainThread
    private synchronized void notifyViewAdded(View view) {
        // Because this method is synchronized, an addListener or removeListener call on another
        // thread waits until the loop ends.
        for (RootViewCallback listener : listeners) {
            listener.onViewAdded(view);
        }
    }

    public static void dispatchViewRemoved(ViewVisibilityTracker visibilityTracker, View view) {
        visibilityTracker.notifyViewRemoved(view);
    }

    @MainThread
    private synchronized void notifyViewRemoved(View view) {
        for (RootViewCallback listener : listeners) {
            listener.onViewRemoved(view);
        }
    }
}
