/*
 * Only the failure callback must be implemented; by default success does nothing.
 */
package com.ironsource.adqualitysdk.sdk;

/** Told on the main thread how the SDK's start ended. */
public interface ISAdQualityInitListener {
    default void adQualitySdkInitSuccess() {
    }

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
