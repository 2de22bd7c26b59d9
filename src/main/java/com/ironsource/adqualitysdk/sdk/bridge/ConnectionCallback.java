/*
 * When the ad controller reports that its session has started, marks the controller's session
 * state ready; the result is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Hears when the ad controller's session with the server has started. */
public final class ConnectionCallback implements AdController.Listener {

    public SdkInitializer initializer;

    @Override
    public void onSessionStarted(AdController controller, AdRequestResult result) {
        SdkInitNotifier.getSessionState(initializer.sdkController).markReady();
    }
}
