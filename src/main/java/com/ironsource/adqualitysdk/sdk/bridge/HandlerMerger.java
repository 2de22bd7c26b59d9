/*
 * Chains two handler callbacks with different timing: the first in the calling thread before
 * onHandled returns, the second later from a posted task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.List;

/** Runs the first callback at once and posts the same call for the second to the main thread. */
public final class HandlerMerger extends HandlerCallback {

    private final HandlerCallback first;
    private final HandlerCallback second;

    public HandlerMerger(HandlerCallback first, HandlerCallback second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onHandled(JSONObject config, String event, List<Object> args) {
        // The first callback finishes before the post, so it always runs before the second.
        first.onHandled(config, event, args);
        // The lambda captures the same config, event and args objects, not copies, so the second
        // callback sees any change made to them in between.
        AdEvent.post(() -> second.onHandled(config, event, args));
    }
}
