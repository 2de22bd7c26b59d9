package com.ironsource.adqualitysdk.sdk.bridge;

/** Pair of status flags, both initially false. */
public final class ClientCheckResult {
    public boolean isInitialized = false;
    public boolean isLoaded = false;
}
