// Stand-in for Unity Ads' core WebView (no registry serves Unity Ads): the WebView the SDK's web app runs in.
package com.unity3d.services.core.webview;

public class WebView extends android.webkit.WebView {

    public WebView(android.content.Context context) {
        super(context);
    }

    /** Runs a script in the web app and hands its result to the callback. */
    public static void a(WebView webView, String script, android.webkit.ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }
}
