/*
 * Each run first reports the loaded ad through AdController and then puts the same check back on
 * the queue, so checks repeat.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells the server the ad is still loaded, then checks it again. */
public final class ScheduledAdCheckTask extends SafeRunnable {

    public final ScheduledAdCheck check;

    public ScheduledAdCheckTask(ScheduledAdCheck check) {
        this.check = check;
    }

    @Override
    public final void doWork() {
        AdController.check(check.task.loader, check.task.adId);
        // Re-queuing happens after the report, so each run schedules the one after it.
        AdEvent.execute(check);
    }
}
