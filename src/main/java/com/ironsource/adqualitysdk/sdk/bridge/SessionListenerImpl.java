/*
 * Routes each page message to the observer, together with a handler created for that message's
 * WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/** Hands a page's messages to its observer as events of the page's WebView. */
public final class SessionListenerImpl implements SessionListener {

    public WebViewObserver owner;

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(ViewSession session, JSONObject message) {
        WebView webView = session.getWebView();
        // A new handler is made for every message; owner must be set beforehand, or this throws.
        owner.handleEvent(message, webView, owner.createHandler(webView));
    }
}
