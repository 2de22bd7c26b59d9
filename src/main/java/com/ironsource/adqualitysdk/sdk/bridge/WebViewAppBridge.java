/*
 * Wraps a web app so that every event is first given to the callback and then to the wrapped app.
 * A callback failure of any kind is reported and never stops forwarding. With no wrapped app,
 * sendEvent returns false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.webview.WebViewApp;

/**
 * Stands in for Unity's web app: each event sent to it goes to the callback, then on to the web
 * app it replaces.
 */
public final class WebViewAppBridge extends WebViewApp {

    private final UnityAdsAdapter adapter;
    private final WebViewApp app;
    private final BridgeCallback callback;

    public WebViewAppBridge(UnityAdsAdapter adapter, WebViewApp app, BridgeCallback callback) {
        this.adapter = adapter;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        try {
            callback.onEvent(this, eventCategory, eventId, params);
        } catch (Throwable error) {
            // The failure is filed under the adapter's simple class name and the category and id
            // joined with a dot, for example "CATEGORY.ID".
            ErrorReporter.report(adapter.getClass().getSimpleName(), eventCategory + "." + eventId, error, false);
        }
        return app != null && app.sendEvent(eventCategory, eventId, params);
    }
}
