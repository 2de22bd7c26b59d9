package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityDestroyListener extends ActivityCallbacks {
    public final MediationRevenueReporter listener;

    public ActivityDestroyListener(MediationRevenueReporter mediationRevenueReporter) {
        this.listener = mediationRevenueReporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AdEvent.post(new ActivityDestroyTask(this));
    }
}
