/*
 * SafeRunnable that calls AdEvent.release on the Target captured at construction when its work
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TargetReleaseAction extends SafeRunnable {
    public final Target target;

    public TargetReleaseAction(Target target) {
        super();
        this.target = target;
    }

    @Override
    public final void doWork() {
        AdEvent.release(this.target);
    }
}
