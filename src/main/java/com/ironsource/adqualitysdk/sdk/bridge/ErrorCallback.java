/*
 * Turns ad-controller errors into non-fatal warnings in Android's log under the ISAdQuality tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Logs what went wrong in the ad controller. */
public final class ErrorCallback implements AdController.ErrorListener {

    public SdkInitializer initializer;

    @Override
    public void onError(String message, Throwable error) {
        ErrorLogger.log("ISAdQuality", message, error, false);
    }
}
