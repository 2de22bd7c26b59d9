/*
 * Runnable that toggles the owner session through AdController: each run starts an inactive
 * session and stops an active one, based on one isActive check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SessionTask extends SafeRunnable {

    public final SessionOwner owner;

    public SessionTask(SessionOwner sessionOwner) {
        this.owner = sessionOwner;
    }

    @Override
    public final void doWork() {
        SessionOwner sessionOwner = this.owner;
        if (!AdController.isActive(sessionOwner.session)) {
            AdController.start(sessionOwner.session);
            return;
        }
        AdController.stop(sessionOwner.session);
    }
}
