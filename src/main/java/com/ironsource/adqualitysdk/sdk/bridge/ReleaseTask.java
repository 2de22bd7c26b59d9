/*
 * Deferred task that detaches the owner's AdController. It checks isAttached first, so a
 * controller that is not attached is left alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReleaseTask extends SafeRunnable {

    public final ReleaseOwner owner;

    public ReleaseTask(ReleaseOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        ReleaseOwner owner = this.owner;
        if (AdController.isAttached(owner.controller)) {
            AdController.detach(owner.controller);
        }
    }

}
