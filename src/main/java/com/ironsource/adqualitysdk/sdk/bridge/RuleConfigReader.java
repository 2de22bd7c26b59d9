/*
 * Plugs into JsonUtils so that a nested object under a key becomes a RuleConfig.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Reads the JSON sub-object under a key as a [RuleConfig] value. */
public final class RuleConfigReader implements JsonUtils.ObjectValueReader {

    @Override
    public final Object readValue(JSONObject json, String key) {
        // optJSONObject gives null for a missing or non-object key, so RuleConfig is then built
        // from null instead of an exception being thrown.
        return new RuleConfig(json.optJSONObject(key));
    }
}
