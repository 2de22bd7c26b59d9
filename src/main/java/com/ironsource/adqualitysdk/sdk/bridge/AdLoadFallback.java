/*
 * Worker task that ends the load of an ad the configuration refused: it adds the task's fallback
 * list to the ad's stored description and then runs the task's completion.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An ad the configuration didn't let through: its result names the fallbacks, and the load ends. */
public final class AdLoadFallback extends SafeRunnable {

    public final AdLoadTask task;

    public AdLoadFallback(AdLoadTask task) {
        this.task = task;
    }

    @Override
    public final void doWork() throws JSONException {
        JSONObject ad = AdController.getResults(task.loader).get(task.adId);
        // An ad no longer in the results (e.g. after detach) or a task without fallbacks leaves
        // the description untouched, but the completion still runs.
        if (ad != null && task.fallbacks != null) {
            ad.put("fallbacks", new JSONArray(task.fallbacks));
        }
        if (task.onComplete != null) {
            task.onComplete.run();
        }
    }
}
