/*
 * Read-only view over values that live elsewhere: the app key comes from the owner's session
 * state, the host from a system property, and the version from a constant.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's fixed settings: the app key it was started with, the address of the server it reports
 * to (the "adquality.host" system property; none set means no server) and its own version.
 */
public final class SdkSettings {

    public static final String HOST_PROPERTY = "adquality.host";
    private static final String VERSION = "1.0.0";

    private final SdkInitNotifier owner;

    public SdkSettings(SdkInitNotifier owner) {
        this.owner = owner;
    }

    public String getAppKey() {
        // No key is stored here; each call reads the current token from the session state.
        return SdkInitNotifier.getSessionState(owner).getToken();
    }

    public String getHost() {
        // An unset property gives the empty string, never null.
        String host = System.getProperty(HOST_PROPERTY, "");
        // Only one trailing slash is removed: "host/" becomes "host", and "host//" becomes
        // "host/".
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    public String getVersion() {
        return VERSION;
    }
}
