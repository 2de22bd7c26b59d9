/*
 * Brings the tracker's visible-view list in line with the monitor's current root views. Under the
 * tracker's lock it finds roots not yet listed and listed views that are no longer roots, then
 * changes the list in place. After releasing the lock it dispatches every removal, then every
 * addition, so listeners run without the tracker's lock held.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Brings the tracker's list of visible root views up to the monitor's, telling its listeners of each change. */
public final class VisibilityObserver implements SdkTask {

    /**
     * Must be set before run, which locks on it and fails without it.
     */
    public ViewVisibilityTracker tracker;

    @Override
    public void run() {
        List<View> roots = ViewHierarchyMonitor.getInstance().getRootViews();
        List<View> added = new ArrayList<>();
        List<View> removed = new ArrayList<>();
        synchronized (tracker) {
            List<View> visible = ViewVisibilityTracker.getVisibleViews(tracker);
            for (View root : roots) {
                // Matching uses List.contains, that is equals, and costs one scan of the other
                // list per view.
                if (!visible.contains(root)) {
                    added.add(root);
                }
            }
            for (View view : visible) {
                if (!roots.contains(view)) {
                    removed.add(view);
                }
            }
            // Removed views go first; new roots are appended at the end in the monitor's order.
            visible.removeAll(removed);
            visible.addAll(added);
        }
        // Example: visible [A, B], roots [B, C] gives removed [A] and added [C]; the list becomes
        // [B, C], and A's removal is dispatched before C's addition.
        for (View view : removed) {
            ViewVisibilityTracker.dispatchViewRemoved(tracker, view);
        }
        for (View view : added) {
            ViewVisibilityTracker.dispatchViewAdded(tracker, view);
        }
    }
}
