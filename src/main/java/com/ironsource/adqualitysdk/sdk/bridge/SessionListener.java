/*
 * A single callback that receives the session a message came from and the message as JSON.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Hears the messages the page in a session's WebView sends. */
public interface SessionListener {
    void onMessage(ViewSession session, JSONObject message);
}
