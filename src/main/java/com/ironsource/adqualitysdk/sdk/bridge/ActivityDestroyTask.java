/*
 * Runs through SafeRunnable's doWork and sets the listener's MediationRevenueReporter flag back to
 * not sent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** An activity is gone: the revenue the app reports next belongs to another screen. */
public final class ActivityDestroyTask extends SafeRunnable {

    public final ActivityDestroyListener listener;

    public ActivityDestroyTask(ActivityDestroyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        MediationRevenueReporter.setReportSent(listener.reporter, false);
    }
}
