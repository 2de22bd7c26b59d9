package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.List;

/** The configuration the server gave the SDK. */
public final class ConfigHolder {

    private static ConfigHolder instance;
    private List<ISAdQualityAdType> excludedAdTypes;

    public static synchronized ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }

    /** The ad types the SDK doesn't watch, or null when none is excluded. */
    public synchronized List<ISAdQualityAdType> getExcludedAdTypes() {
        return excludedAdTypes;
    }
}
