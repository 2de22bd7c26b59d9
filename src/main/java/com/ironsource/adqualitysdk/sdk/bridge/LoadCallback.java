/*
 * Single-method callback interface, called with no arguments after a KeyStore finishes loading.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs once a [KeyStore] has loaded. */
public interface LoadCallback {
    void execute();
}
