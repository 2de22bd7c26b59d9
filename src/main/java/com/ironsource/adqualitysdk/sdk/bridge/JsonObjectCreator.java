/*
 * Reads a named child object and wraps it in a ScriptConfig. optJSONObject gives null when the
 * child is missing or is not an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonObjectCreator implements JsonUtils.ObjectValueReader {
    @Override
    public final Object readValue(JSONObject json, String name) {
        return new ScriptConfig(json.optJSONObject(name));
    }
}
