/*
 * Wraps the server's JSON so that every read falls back to a default instead of failing. The
 * settings view is built once, in the constructor, from the same object getJson returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.List;

/**
 * The configuration the server gives the SDK: its flags as JSON, and the lists and numbers under
 * "settings" (keys, count, items, limit).
 */
public final class SdkConfig {

    /** The lists and numbers of the configuration. */
    public static final class Settings {
        private final JSONObject json;

        Settings(JSONObject json) {
            // A null object becomes an empty one, so every getter returns its default.
            this.json = json != null ? json : new JSONObject();
        }

        public List<String> keys() {
            return JsonUtils.optStringList(json, "keys", null);
        }

        public int count() {
            // optInt gives 0 when "count" is missing or is not a number; limit behaves the same.
            return json.optInt("count");
        }

        public List<String> items() {
            return JsonUtils.optStringList(json, "items", null);
        }

        public int limit() {
            return json.optInt("limit");
        }
    }

    private final JSONObject json;
    private final Settings settings;

    public SdkConfig(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
        // A missing or non-object "settings" entry also gives Settings an empty object.
        this.settings = new Settings(this.json.optJSONObject("settings"));
    }

    public JSONObject getJson() {
        return json;
    }

    public Settings getSettings() {
        return settings;
    }
}
