/*
 * Lets a built JSON report be handed to the task's callback later, on whichever thread runs it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Hands a built report to its task's callback, if it has one. */
public final class ResultRunnable extends SafeRunnable {

    public final EventReportTask task;
    public final JSONObject result;

    public ResultRunnable(EventReportTask task, JSONObject result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void doWork() {
        // If the task has no callback, the result is dropped silently instead of failing.
        if (task.callback != null) {
            task.callback.onResult(result);
        }
    }
}
