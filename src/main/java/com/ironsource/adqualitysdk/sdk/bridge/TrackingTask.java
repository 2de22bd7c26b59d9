/*
 * Holds a name and a JSON payload and builds from them one object of the shape {"name": ...,
 * "data": ...} on each toJson call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/** One event of the app's activities waiting to reach the server, under its name. */
public final class TrackingTask {

    private final String name;
    private final JSONObject data;

    public TrackingTask(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public JSONObject toJson() throws JSONException {
        // org.json's put removes a key whose value is null, so a null name or null data leaves
        // that key out of the result.
        return new JSONObject().put("name", name).put("data", data);
    }
}
