/*
 * A singleton that holds the server's configuration for the SDK. restore loads the copy saved in
 * SharedPreferences at startup; update installs a fresh copy, saves it, aligns the clocks and
 * releases the Runnables that register queued while no configuration had arrived. apply derives
 * the excluded ad types and the per-kind rules from the JSON, so readers such as isAllowed and
 * getExcludedAdTypes see them together. All state is guarded by the instance's lock, but the
 * waiting listeners run only after the lock is released.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The configuration the server gave the SDK, kept for the next start, and the listeners waiting
 * for it: "delay" and "checkDelay" (ms), "excludedAdTypes" (numbers of ad types) and "rules" (a
 * [RuleConfig] for each kind of ad id).
 */
public final class ConfigHolder {

    private static final String PREFS = "isadquality_config";
    private static final String KEY_CONFIG = "config";
    private static final long DEFAULT_CHECK_DELAY = 1000L;

    private static ConfigHolder instance;
    /**
     * Starts from SdkConfig(null), so getConfig never returns null.
     */
    private SdkConfig config = new SdkConfig(null);
    private ConfigRequest configRequest = new ConfigRequest(0L, 0L, 0L);
    /**
     * Only update sets this flag. A restored copy leaves it false, so listeners keep waiting for
     * the server.
     */
    private boolean initialized;
    private List<ISAdQualityAdType> excludedAdTypes;
    private Map<String, RuleConfig> rules = Collections.emptyMap();
    private final List<Runnable> listeners = new ArrayList<>();
    private SharedPreferences prefs;
    private final JsonTimingTracker timing = new JsonTimingTracker();

    public static synchronized ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }

    /** Takes the configuration of the last start until the server gives a new one. */
    public synchronized void restore(Context context) {
        // The preferences are kept so that update can save later; if update runs before restore,
        // it saves nothing.
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY_CONFIG, null);
        // A saved copy is applied only if the server's configuration has not arrived yet, so a
        // restore after update can't overwrite newer values.
        if (saved != null && !initialized) {
            try {
                apply(new SdkConfig(new JSONObject(saved)));
            } catch (JSONException ignored) {
                // a broken copy is dropped for the server's next one
            }
        }
    }

    /** The server's configuration arrived: it is kept, and the waiting listeners run. */
    public void update(SdkConfig config, ConfigRequest request) {
        List<Runnable> waiting;
        synchronized (this) {
            // The configuration is applied, aligned and saved under the lock; then the queue is
            // copied and cleared so each listener runs once.
            apply(config);
            configRequest = request;
            initialized = true;
            align();
            if (prefs != null) {
                // Editor.apply writes asynchronously; the next restore reads this copy.
                prefs.edit().putString(KEY_CONFIG, config.getJson().toString()).apply();
            }
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners run outside the lock, so one that calls back into this holder, for example
        // through register, sees initialized as true and can't deadlock.
        for (Runnable listener : waiting) {
            listener.run();
        }
    }

    /** Aligns this device's clock with the server's by the times of the configuration's request. */
    private void align() {
        TimingReporter reporter = new TimingReporter();
        reporter.timing = timing;
        try {
            // Any failure is logged and swallowed, so update still completes and the listeners
            // still run.
            reporter.perform();
        } catch (Exception e) {
            // a reply without the server's time is reported with hidden texts
            DeveloperLog.logError("ISAdQualityConfig", "The clocks were not aligned: " + e);
        }
    }

    private void apply(SdkConfig config) {
        this.config = config;
        JSONObject json = config.getJson();
        JSONArray types = json.optJSONArray("excludedAdTypes");
        // The list is reset first, so a configuration without "excludedAdTypes" clears an earlier
        // exclusion list to null instead of keeping it.
        excludedAdTypes = null;
        if (types != null) {
            excludedAdTypes = new ArrayList<>();
            // The loop goes in enum order, so the result follows ISAdQualityAdType's order, not
            // the JSON's. A non-number reads as -1. A repeated number adds its type twice; for
            // example, [2,2] lists that type twice.
            for (ISAdQualityAdType type : ISAdQualityAdType.values()) {
                for (int i = 0; i < types.length(); i++) {
                    if (types.optInt(i, -1) == type.getValue()) {
                        excludedAdTypes.add(type);
                    }
                }
            }
        }
        JSONObject ruleJson = json.optJSONObject("rules");
        // Each value under "rules" is read into a RuleConfig by RuleConfigReader and keyed by its
        // ad-id kind; no "rules" means an empty map.
        rules = ruleJson != null ? JsonUtils.mapObjectValues(ruleJson, new RuleConfigReader()) : Collections.emptyMap();
    }

    /** Runs the listener once the server's configuration is there: at once if it is. */
    public void register(Runnable listener) {
        synchronized (this) {
            // The check and the enqueue share the lock with update, so a listener can't be added
            // after update has drained the queue and then never run.
            if (!initialized) {
                listeners.add(listener);
                return;
            }
        }
        // When the configuration is already there, the listener runs at once on the caller's
        // thread.
        listener.run();
    }

    /** Whether the server's configuration has arrived in this run. */
    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized SdkConfig getConfig() {
        return config;
    }

    /** How this device's clock stands to the server's. */
    public synchronized JsonTimingTracker getTiming() {
        return timing;
    }

    public synchronized ConfigRequest getConfigRequest() {
        return configRequest;
    }

    /** How long a report waits before it goes, in ms. */
    public synchronized long getDelay() {
        return config.getJson().optLong("delay", 0L);
    }

    /** How often a loaded ad is checked again, in ms. */
    public synchronized long getCheckDelay() {
        // Defaults to 1000 ms when absent, while "delay" defaults to 0.
        return config.getJson().optLong("checkDelay", DEFAULT_CHECK_DELAY);
    }

    /** The ad types the SDK doesn't watch, or null when none is excluded. */
    public synchronized List<ISAdQualityAdType> getExcludedAdTypes() {
        // The live list is returned, so callers share it.
        return excludedAdTypes;
    }

    /** Whether the ad id passes the rule the configuration gives for its kind; no rule lets it pass. */
    public synchronized boolean isAllowed(String adId, String configKey) {
        RuleConfig rule = configKey != null ? rules.get(configKey) : null;
        // A null key, or a kind with no rule, allows every id; for example, a key absent from
        // "rules" returns true for any ad id.
        return rule == null || rule.matches(adId);
    }
}
