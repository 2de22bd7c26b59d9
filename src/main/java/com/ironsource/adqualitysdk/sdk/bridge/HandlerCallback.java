/*
 * Base for what runs when a handler watch finds an object; the default does nothing, so it can
 * stand where no action is wanted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.List;

/** Gets an object a handler watch found: the watch's configuration, the event and its arguments. Does nothing itself. */
public class HandlerCallback {

    public void onHandled(JSONObject config, String event, List<Object> args) {
    }
}
