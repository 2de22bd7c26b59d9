/*
 * Store whose keys load in the background; listeners can be added or removed around that loading.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A store whose keys load in the background; its listeners run once they are loaded. */
public interface KeyStore {
    void addListener(LoadCallback listener);

    void removeListener(LoadCallback listener);
}
