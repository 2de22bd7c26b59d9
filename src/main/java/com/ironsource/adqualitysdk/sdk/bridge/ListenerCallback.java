/*
 * Base type for the callbacks that listener watches report to. ListenerImpl and ListenerMerger
 * override onCalled to act on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.List;

/** Gets a call a listener watch saw: the watch's configuration, the event and its arguments. Does nothing itself. */
public class ListenerCallback {

    public void onCalled(JSONObject config, String event, List<Object> args) {
    }
}
