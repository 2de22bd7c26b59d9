package com.ironsource.adqualitysdk.sdk;

/** Told on the main thread how the SDK's start ended. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
