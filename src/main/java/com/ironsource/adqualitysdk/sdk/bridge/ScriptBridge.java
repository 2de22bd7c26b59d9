/*
 * Wraps one WebView so that scripts can push JavaScript into its page without touching the view
 * themselves.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/** A script's way into an ad's WebView: it runs JavaScript in the page. */
public final class ScriptBridge {

    private final WebView webView;

    public ScriptBridge(WebView webView) {
        this.webView = webView;
    }

    /** Runs the JavaScript in the bridge's WebView on the main thread; the page's answer isn't kept. */
    public static Object invokeBridge(ScriptBridge bridge, String javascript) {
        // WebView calls must run on the main thread, hence the post; the null callback discards
        // the page's result, so callers always get null back immediately, before the script runs.
        new Handler(Looper.getMainLooper()).post(() -> bridge.webView.evaluateJavascript(javascript, null));
        return null;
    }
}
