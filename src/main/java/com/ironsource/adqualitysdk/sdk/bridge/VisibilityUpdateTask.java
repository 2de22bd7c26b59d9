/*
 * Queued work item that forwards one boolean to the controller's observer when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Passes a visibility flag to the controller's observer. */
public final class VisibilityUpdateTask extends SafeRunnable {

    public final VisibilityController owner;
    public final boolean alphaChanged;

    public VisibilityUpdateTask(VisibilityController owner, boolean alphaChanged) {
        this.owner = owner;
        this.alphaChanged = alphaChanged;
    }

    @Override
    public final void doWork() {
        // The observer is looked up at run time, so the current one is notified.
        owner.observer.onChanged(alphaChanged);
    }
}
