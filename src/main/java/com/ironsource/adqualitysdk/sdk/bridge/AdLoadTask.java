/*
 * Runs one ad load step for an AdController. When the config holder allows the ad id under the
 * controller's config key, the task starts a load whose completion step is a ScheduledAdCheck
 * built from this task. Otherwise it stores a populated JSON result for the ad and schedules an
 * AdLoadFallback after the configured delay. The task keeps every input both branches need in its
 * fields, so the follow-up objects can read them back from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public final class AdLoadTask extends SafeRunnable {
    public final AdController loader;
    public final String adId;
    public final Context context;
    public final String placement;
    public final List networks;
    public final List fallbacks;
    public final Runnable onComplete;

    public AdLoadTask(AdController loader, String adId, Context context, String placement, List networks, List fallbacks, Runnable onComplete) {
        this.loader = loader;
        this.adId = adId;
        this.context = context;
        this.placement = placement;
        this.networks = networks;
        this.fallbacks = fallbacks;
        this.onComplete = onComplete;
    }

    @Override
    public final void doWork() {
        // The permission check decides between loading now and recording a result without loading.
        if (ConfigHolder.getInstance().isAllowed(adId, AdController.getConfigKey(loader))) {
            ScheduledAdCheck task = new ScheduledAdCheck(this);
            AdController.load(loader, context, placement, adId, networks, task);
        } else {
            // In the branch that is not allowed, the object filled by populate is put into the
            // controller's results under adId before the fallback is scheduled.
            JSONObject adObj = new JSONObject();
            AdController.populate(loader, adId, adObj);
            AdController.getResults(loader).put(adId, adObj);
            Runnable handler = new AdLoadFallback(this);
            AdEvent.schedule(handler, ConfigHolder.getInstance().getDelay());
        }
    }
}
