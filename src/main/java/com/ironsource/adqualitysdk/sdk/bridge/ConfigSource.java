/*
 * Base for readers of configuration values: it holds an SdkConfig, replaced through setConfig, and
 * gives subclasses its JSON and settings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Reads values of the SDK's configuration; subclasses name the values. */
public abstract class ConfigSource {

    private SdkConfig config = new SdkConfig(null);

    public final void setConfig(SdkConfig config) {
        // Null is replaced by SdkConfig(null), so the field is never null for getJson and
        // getSettings.
        this.config = config != null ? config : new SdkConfig(null);
    }

    public final JSONObject getJson() {
        return config.getJson();
    }

    public final SdkConfig.Settings getSettings() {
        return config.getSettings();
    }
}
