/*
 * Immutable holder that hands a ReloadTask a controller together with a key and value pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A value a [ReloadTask] has the controller track again. */
public final class ReloadRequest {

    public final AdController loader;
    public final String key;
    public final String value;

    public ReloadRequest(AdController loader, String key, String value) {
        this.loader = loader;
        this.key = key;
        this.value = value;
    }
}
