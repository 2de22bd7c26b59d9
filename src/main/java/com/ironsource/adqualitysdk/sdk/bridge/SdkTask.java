package com.ironsource.adqualitysdk.sdk.bridge;

/** A task the SDK's threads run. */
public interface SdkTask extends Runnable {
}
