/*
 * Wraps a PendingAction so that this SafeRunnable's doWork hook calls its execute method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ActionTask extends SafeRunnable {
    public final PendingAction target;

    public ActionTask(PendingAction target) {
        this.target = target;
    }

    @Override
    public final void doWork() {
        target.execute();
    }
}
