/*
 * A session listener that, once a session starts, sends an "app" event with appId through the
 * controller's tracking client.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Once the session has started, tells the server which app it runs in. */
public final class ConfigCallback implements SessionManager.Listener {

    public SdkInitializer initializer;
    public String appId;

    @Override
    public void onSessionStarted(SdkConfig config) {
        TrackingClient client = SdkInitNotifier.getTrackingClient(initializer.sdkController);
        // With no tracking client yet, the session start goes untracked, and nothing here retries
        // it.
        if (client != null) {
            client.track("app", appId, null);
        }
    }
}
