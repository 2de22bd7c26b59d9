/*
 * A mutable holder, so TouchTracker can change a tracked view's handler by assigning listener
 * without replacing the tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Whose handler sees the touches of a tracked view. */
public final class TrackerOwner {

    public ViewTracker.TouchHandler listener;

    public TrackerOwner(ViewTracker.TouchHandler listener) {
        this.listener = listener;
    }
}
