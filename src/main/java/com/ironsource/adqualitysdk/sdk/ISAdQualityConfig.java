/*
 * Settings made only through the Builder, whose private constructor copies its fields one to one.
 * The builder's defaults are Log.INFO, device id type NONE, no user id and no listener. userIdSet
 * tracks whether setUserId was called, apart from the id itself. The metadata map is the builder's
 * own map, not a copy.
 */
package com.ironsource.adqualitysdk.sdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** How the host app starts the SDK: its user, log level, test mode and the listener of the start. */
public final class ISAdQualityConfig {

    private final String userId;
    /**
     * True once setUserId was called, even when it was called with null.
     */
    private final boolean userIdSet;
    /**
     * Any int is accepted; no range is checked.
     */
    private final int logLevel;
    private final boolean testMode;
    private final String initializationSource;
    private final boolean coppa;
    private final ISAdQualityDeviceIdType deviceIdType;
    /**
     * The same map object as the builder's, so setMetaData calls on that builder after build also
     * show up in configs already built.
     */
    private final Map<String, String> metaData;
    private final ISAdQualityInitListener initListener;

    private ISAdQualityConfig(Builder builder) {
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
        this.logLevel = builder.logLevel;
        this.testMode = builder.testMode;
        this.initializationSource = builder.initializationSource;
        this.coppa = builder.coppa;
        this.deviceIdType = builder.deviceIdType;
        this.metaData = builder.metaData;
        this.initListener = builder.initListener;
    }

    public String getUserId() {
        return userId;
    }

    /** Whether the app gave its own user id; else the SDK makes one. */
    public boolean isUserIdSet() {
        return userIdSet;
    }

    /** The least priority of android.util.Log that the SDK logs. */
    public int getLogLevel() {
        return logLevel;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /** Who starts the SDK: the app itself, or a mediation platform for it. */
    public String getInitializationSource() {
        return initializationSource;
    }

    /** Whether the app's user is a child whose data the SDK must not collect. */
    public boolean getCoppa() {
        return coppa;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public Map<String, String> getMetaData() {
        // Returns the live map, so callers see and can change the config's entries.
        return metaData;
    }

    public ISAdQualityInitListener getAdQualityInitListener() {
        // Null unless setAdQualityInitListener was called.
        return initListener;
    }

    public static final class Builder {
        private String userId;
        private boolean userIdSet;
        /**
         * Used unless setLogLevel is called.
         */
        private int logLevel = Log.INFO;
        private boolean testMode;
        /**
         * Stays non-null unless setInitializationSource is given null.
         */
        private String initializationSource = "";
        private boolean coppa;
        private ISAdQualityDeviceIdType deviceIdType = ISAdQualityDeviceIdType.NONE;
        /**
         * Created once per builder. A repeated key keeps the last value, and HashMap accepts null
         * keys and values.
         */
        private final Map<String, String> metaData = new HashMap<>();
        private ISAdQualityInitListener initListener;

        /**
         * Also marks userIdSet, even when userId is null.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setInitializationSource(String initializationSource) {
            this.initializationSource = initializationSource;
            return this;
        }

        public Builder setCoppa(boolean coppa) {
            this.coppa = coppa;
            return this;
        }

        public Builder setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
            this.deviceIdType = deviceIdType;
            return this;
        }

        public Builder setMetaData(String key, String value) {
            metaData.put(key, value);
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * Each call makes a new config, but every config from this builder shares its metadata
         * map.
         */
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
