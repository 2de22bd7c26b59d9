/*
 * Sends one listener call to two callbacks. The first runs at once on the caller's thread, and the
 * second runs later through AdEvent.post.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.List;

/** Runs the first callback at once and posts the same call for the second to the main thread. */
public final class ListenerMerger extends ListenerCallback {

    private final ListenerCallback first;
    private final ListenerCallback second;

    public ListenerMerger(ListenerCallback first, ListenerCallback second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onCalled(JSONObject config, String event, List<Object> args) {
        first.onCalled(config, event, args);
        // The same config, event and args objects reach the second callback later, so any change
        // the first makes to the args list is seen by the second.
        AdEvent.post(() -> second.onCalled(config, event, args));
    }
}
