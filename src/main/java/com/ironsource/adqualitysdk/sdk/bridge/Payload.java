/*
 * Single-method interface for objects that turn themselves into a JSONObject; building it may
 * throw JSONException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/** Something the SDK sends or keeps to send later, as JSON with its "name". */
public interface Payload {
    JSONObject toJson() throws JSONException;
}
