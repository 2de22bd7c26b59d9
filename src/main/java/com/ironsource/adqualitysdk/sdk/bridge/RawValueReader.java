/*
 * ObjectValueReader built on JSONObject.opt, so a missing or null key gives null rather than
 * throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Reads an object's value as it is stored. */
public final class RawValueReader implements JsonUtils.ObjectValueReader<Object> {

    @Override
    public Object readValue(JSONObject json, String key) {
        return json.opt(key);
    }
}
