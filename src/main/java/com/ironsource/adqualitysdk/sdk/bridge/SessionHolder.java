/*
 * Collects the views that match the tracker's configuration, makes sure the root view has a layout
 * listener, then reports the collected views. The same collection pass can run again whenever the
 * layout changes, because the listener stays registered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/**
 * One look of a tracker through a screen: the views of its host class under the root view (or in
 * the whole activity) are visited, and the root is followed for later layout changes.
 */
public final class SessionHolder extends SafeRunnable {

    public final WebViewTracker session;
    public final Activity activity;
    public final View rootView;

    public SessionHolder(WebViewTracker session, Activity activity, View rootView) {
        this.session = session;
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public final void doWork() {
        // The config is read once per run, so recursion, view types and excluded packages stay
        // fixed for this pass.
        WebViewTracker.TrackingConfig config = WebViewTracker.getConfig(session);
        ArrayList<View> views = new ArrayList<>();
        // collectViews fills the list in place from the activity and root, filtered by host class,
        // recursion flag, view types and excluded packages.
        WebViewTracker.collectViews(activity, rootView, WebViewTracker.getHostClass(session),
                WebViewTracker.TrackingConfig.getRecursive(config), WebViewTracker.TrackingConfig.getViewTypes(config),
                WebViewTracker.TrackingConfig.getExcludedPackages(config), views);
        // The map lookup keeps at most one listener per root, so repeated runs do not stack
        // listeners. A null root skips registration entirely.
        if (rootView != null && !WebViewTracker.getLayoutListeners(session).containsKey(rootView)) {
            View.OnLayoutChangeListener listener = WebViewTracker.getLayoutListener(session);
            // The root is recorded in the map before the listener is added, so a layout change
            // fired during registration still finds it there.
            WebViewTracker.getLayoutListeners(session).put(rootView, listener);
            rootView.addOnLayoutChangeListener(listener);
        }
        // The notice runs synchronously on this thread, not posted.
        new ListNotifyTask(this, views).run();
    }
}
