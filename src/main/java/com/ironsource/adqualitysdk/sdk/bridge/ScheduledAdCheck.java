/*
 * Re-checks the loader of an AdLoadTask. While AdController.isLoaded reports it loaded, a new
 * ScheduledAdCheckTask wrapping this check is posted after ConfigHolder's check delay. Otherwise
 * nothing is posted from here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ScheduledAdCheck extends SafeRunnable {
    public final AdLoadTask task;

    public ScheduledAdCheck(AdLoadTask task) {
        this.task = task;
    }

    @Override
    public final void doWork() {
        if (AdController.isLoaded(this.task.loader)) {
            AdEvent.postDelayed(new ScheduledAdCheckTask(this), ConfigHolder.getInstance().getCheckDelay());
        }
    }
}
