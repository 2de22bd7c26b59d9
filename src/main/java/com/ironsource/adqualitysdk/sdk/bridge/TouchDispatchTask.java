/*
 * Queued work item that stores a tracker, view and MotionEvent, then calls the owner's current
 * listener with all three when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/** Passes a touch event for a [ViewTracker] on to the owner's listener. */
public final class TouchDispatchTask extends SafeRunnable {

    public final TrackerOwner owner;
    public final ViewTracker tracker;
    public final View view;
    public final MotionEvent event;

    public TouchDispatchTask(TrackerOwner owner, ViewTracker tracker, View view, MotionEvent event) {
        this.owner = owner;
        this.tracker = tracker;
        this.view = view;
        this.event = event;
    }

    @Override
    public final void doWork() {
        // owner.listener is read when the task runs, not at construction, so a listener replaced
        // in between gets the event.
        owner.listener.onTouch(tracker, view, event);
    }
}
