/*
 * Turns a named event into JSON with name and data keys, and builds one back from such JSON.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/** A named event with its data. */
public final class EventPayload implements EventRequest {

    public String name;
    public JSONObject data;

    /** The event a [toJson] text gave. */
    public static EventPayload fromJson(JSONObject json) {
        EventPayload payload = new EventPayload();
        payload.name = json.optString("name");
        // A missing name becomes an empty string through optString, while missing or non-object
        // data stays null.
        payload.data = json.optJSONObject("data");
        return payload;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Null data is written as an empty object, so a payload read without data goes back out as
        // {}.
        return new JSONObject().put("name", name).put("data", data != null ? data : new JSONObject());
    }
}
