/*
 * Queued work item that asks the visibility tracker for its view list when it runs and calls the
 * root-view callback once per view, in list order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/** Passes every view from the tracker to the callback. */
public final class ViewCollectTask extends SafeRunnable {

    public final ViewVisibilityTracker collector;
    public final RootViewCallback visitor;

    public ViewCollectTask(ViewVisibilityTracker collector, RootViewCallback visitor) {
        this.collector = collector;
        this.visitor = visitor;
    }

    @Override
    public final void doWork() {
        // The list is fetched at run time, so views that become visible after the task is queued
        // are still included.
        for (View view : (List<View>) ViewVisibilityTracker.getVisibleViews(collector)) {
            visitor.onView(view);
        }
    }
}
