/*
 * One synchronous request to the script: a named method with JSON arguments, answered with JSON.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** A request a session can make of its script: a method name and JSON arguments, a JSON answer. */
public interface JsonCall {

    JSONObject request(String method, JSONObject args);
}
