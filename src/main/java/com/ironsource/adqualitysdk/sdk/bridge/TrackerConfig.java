/*
 * attach runs a small script in the WebView's page that appends a script element loading the url,
 * with the inEventsEnabled flag in a data-events attribute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The watch script a tracked WebView's page gets: loaded from its URL, told whether the page's own
 * events are wanted too.
 */
public final class TrackerConfig {

    private final String url;
    private final boolean inEventsEnabled;

    public TrackerConfig(String url, boolean inEventsEnabled) {
        this.url = url;
        this.inEventsEnabled = inEventsEnabled;
    }

    public void attach(WebView view) {
        // A null or empty url leaves the page untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // JSONObject.quote turns the url into a quoted JavaScript string literal with quotes and
        // backslashes escaped; the boolean becomes 'true' or 'false'. The script falls back to
        // documentElement when the page has no head yet, and the null callback discards any
        // result.
        view.evaluateJavascript("(function(){var s=document.createElement('script');s.src=" + JSONObject.quote(url)
                + ";s.setAttribute('data-events','" + inEventsEnabled + "');"
                + "(document.head||document.documentElement).appendChild(s);})();", null);
    }
}
