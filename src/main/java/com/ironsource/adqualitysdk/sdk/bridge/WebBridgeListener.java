/*
 * Callback for each report a WebBridge dispatches with notify set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Sees each report of a [WebBridge] on the main thread. */
public interface WebBridgeListener {
    void onEventReceived(JSONObject event);
}
