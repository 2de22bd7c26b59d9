/*
 * Forwards each event, with its WebView and handler, to the owner's reportEvent and drops the
 * activity argument. owner must be set before the first event arrives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands the events of a tracked WebView's session to its tracker. */
public final class WebViewActivityResolver implements ActivityResolver<WebView, Activity> {

    public WebViewTracker owner;

    @Override
    public void onScroll(JSONObject event, WebView target, Object handler, Activity activity) {
        owner.reportEvent(event, target, handler);
    }
}
