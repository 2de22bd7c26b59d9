package com.ironsource.adqualitysdk.sdk.bridge;

public final class ScheduledAdCheck extends SafeRunnable {
    public final AdLoadTask adapter;

    public ScheduledAdCheck(AdLoadTask adLoadTask) {
        this.adapter = adLoadTask;
    }

    @Override
    public final void doWork() {
        if (AdController.isLoaded(this.adapter.loader)) {
            AdEvent.postDelayed(new ScheduledAdCheckTask(this), ConfigHolder.getInstance().getCheckDelay());
        }
    }
}
