/*
 * Reacts to an activity being destroyed by posting an ActivityDestroyTask built around this
 * listener, so the task can reach the held reporter when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityDestroyListener extends ActivityCallbacks {
    public final MediationRevenueReporter reporter;

    public ActivityDestroyListener(MediationRevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        AdEvent.post(new ActivityDestroyTask(this));
    }
}
