/*
 * Runs a deferred revenue report: it builds the JSON from the reporter and the revenue, sends it
 * through the reporter's own reporter object, then marks the report as sent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

/** Sends the revenue the app reported, once its delay has passed. */
public final class RevenueTask extends SafeRunnable {

    public final MediationRevenueReporter reporter;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueTask(MediationRevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }

    @Override
    public final void doWork() {
        MediationRevenueReporter.getReporter(reporter)
                .reportRevenue(MediationRevenueReporter.createRevenueJson(reporter, revenue));
        // The flag is set only after reportRevenue returns, so a throwing send leaves it unset.
        MediationRevenueReporter.setReportSent(reporter, true);
    }
}
