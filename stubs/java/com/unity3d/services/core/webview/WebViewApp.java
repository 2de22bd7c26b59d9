// Stand-in for Unity Ads' WebViewApp (no registry serves Unity Ads): the current web app the SDK's events go to.
package com.unity3d.services.core.webview;

public class WebViewApp {

    private static WebViewApp currentApp;

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }

    /** Sends an event to the ad's web app; there is no loaded web app here, so none is sent. */
    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        return false;
    }
}
