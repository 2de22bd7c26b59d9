/*
 * A lazily made singleton keeps a list of decor views and a list of observers. Activity callbacks
 * are registered only while at least one observer exists. They add a window's decor view on resume
 * and remove it on destroy, and each real change posts every observer through AdEvent.post.
 * Observers read the current set with getRootViews, which returns a copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the root views of the app's screens: the window of each activity from its resume until it
 * is destroyed. Its observers run on the main thread whenever that set changes.
 */
public final class ViewHierarchyMonitor {

    /**
     * Created and read only inside the synchronized getInstance, so it is guarded by the class
     * lock.
     */
    private static ViewHierarchyMonitor instance;
    /**
     * Both lists are guarded by this instance's lock; every read or write of them runs inside a
     * synchronized block or method.
     */
    private final List<SdkTask> observers = new ArrayList<>();
    private final List<View> rootViews = new ArrayList<>();
    private final ActivityCallbacks callbacks = new ActivityCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity.getWindow() != null) {
                change(activity.getWindow().getDecorView(), true);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity.getWindow() != null) {
                change(activity.getWindow().getDecorView(), false);
            }
        }
    };

    public static synchronized ViewHierarchyMonitor getInstance() {
        if (instance == null) {
            instance = new ViewHierarchyMonitor();
        }
        return instance;
    }

    /** The observer runs now and whenever a screen comes or goes. */
    public void addObserver(SdkTask observer) {
        synchronized (this) {
            // An observer added a second time is ignored and is not posted again here.
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
            // The first observer starts the callbacks and seeds the set with the current
            // activity's window, because the callbacks only see resumes that happen later.
            if (observers.size() == 1) {
                AppActivityTracker.getInstance().addListener(callbacks);
                Activity current = AppActivityTracker.getInstance().getCurrentActivity();
                // A finishing activity is skipped, since its window is on its way out.
                if (current != null && current.getWindow() != null && !current.isFinishing()) {
                    View root = current.getWindow().getDecorView();
                    if (!rootViews.contains(root)) {
                        rootViews.add(root);
                    }
                }
            }
        }
        // Posted after the lock is released, as in change, so the monitor's lock is never held
        // while AdEvent takes the observer.
        AdEvent.post(observer);
    }

    public synchronized void removeObserver(SdkTask observer) {
        observers.remove(observer);
        // When the last observer leaves, the callbacks stop and all root views are forgotten, so a
        // later first observer seeds the set again from the current activity.
        if (observers.isEmpty()) {
            AppActivityTracker.getInstance().removeListener(callbacks);
            rootViews.clear();
        }
    }

    public synchronized List<View> getRootViews() {
        return new ArrayList<>(rootViews);
    }

    private void change(View root, boolean added) {
        List<SdkTask> toRun;
        synchronized (this) {
            // Nothing happens when nothing changes: adding a view already present or removing an
            // absent one posts no observer, for example on a second resume of the same activity.
            if (added == rootViews.contains(root)) {
                return;
            }
            if (added) {
                rootViews.add(root);
            } else {
                rootViews.remove(root);
            }
            // Observers are copied under the lock and posted after it is released, so observers
            // added or removed meanwhile do not disturb the loop.
            toRun = new ArrayList<>(observers);
        }
        for (SdkTask observer : toRun) {
            AdEvent.post(observer);
        }
    }
}
