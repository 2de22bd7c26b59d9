/*
 * Queued work item that delivers an init failure, with its error and message, to the notifier's
 * current init listener. It then clears that listener, so a second run, or any later task that
 * checks it, finds null and does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitFailureTask extends SafeRunnable {

    public final SdkInitNotifier owner;
    public final ISAdQualityInitError error;
    public final String message;

    public InitFailureTask(SdkInitNotifier owner, ISAdQualityInitError error, String message) {
        this.owner = owner;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void doWork() {
        if (SdkInitNotifier.getInitListener(owner) != null) {
            SdkInitNotifier.getInitListener(owner).adQualitySdkInitFailed(error, message);
            // Clearing happens only after the callback returns; if the callback throws, the
            // listener stays registered.
            SdkInitNotifier.setInitListener(owner, (ISAdQualityInitListener) null);
        }
    }
}
