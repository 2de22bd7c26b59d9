/*
 * Tests a WebView's client. The result is true only when a client is set and its class is a
 * subclass of WebViewClient rather than the plain class itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Facts of a WebView. */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /** Whether the app gave the WebView a client of its own that handles its pages. */
    public static boolean hasHandlerClient(WebView view) {
        // getWebViewClient exists from API level 26. Only the class is compared, so an anonymous
        // subclass that overrides nothing still counts.
        WebViewClient client = view.getWebViewClient();
        return client != null && client.getClass() != WebViewClient.class;
    }
}
