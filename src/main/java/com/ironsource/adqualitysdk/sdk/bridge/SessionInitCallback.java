/*
 * Connects the session's start to the SDK's enabled flag through the attached initializer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Takes the server's word on whether the SDK runs for this app. */
public final class SessionInitCallback implements SessionManager.Listener {

    public SdkInitializer initializer;

    @Override
    public void onSessionStarted(SdkConfig config) {
        // The initializer must be set before the session replies; SdkConfigReader turns the server
        // config into the flag.
        SdkInitNotifier.setEnabled(initializer.sdkController, new SdkConfigReader(config).isEnabled());
    }
}
