/*
 * Callback for the key the server returns after a tracked request.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Gets the key the server gave back for a tracked request. */
public interface KeyCallback {
    void onKeyReceived(String key);
}
