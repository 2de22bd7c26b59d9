/*
 * Sends a named JSON request through the bridge as the two-element list [method, args] and returns
 * the invocation's result cast to JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ScriptJsonCall implements JsonCall {
    public Bridge bridge;
    public ScriptScope scope;
    public LifecycleEventHandler handler;

    @Override
    public final JSONObject request(String method, JSONObject args) {
        // Arrays.asList gives a fixed-size list, so the invocation cannot add or remove elements
        // from it.
        List arguments = Arrays.asList(new Object[]{method, args});
        return (JSONObject) this.bridge.invoke(this.scope, this.handler, arguments).result();
    }
}
