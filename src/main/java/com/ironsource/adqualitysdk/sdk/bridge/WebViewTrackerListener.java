/*
 * A base listener with one empty method for each kind of WebView event, so a subclass overrides
 * only the kinds it needs. onScroll is also the ActivityResolver method, with the payload view in
 * the place of the resolved activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Gets what is seen on a watched WebView. Does nothing itself. */
public class WebViewTrackerListener implements ActivityResolver<WebView, View> {

    public void onTouch(JSONObject config, WebView target, Object event, View payload) {
    }

    public void onClick(JSONObject config, WebView target, View payload) {
    }

    /**
     * Resolvers typed as ActivityResolver deliver here, so a subclass that leaves this empty
     * ignores them.
     */
    @Override
    public void onScroll(JSONObject config, WebView target, Object event, View payload) {
    }

    public void onSwipe(JSONObject config, WebView target, Object event, View payload) {
    }

    public void onAttached(JSONObject config, WebView target, View payload) {
    }

    public void onDetached(JSONObject config, WebView target, View payload) {
    }

    public void onVisibilityChanged(JSONObject config, WebView target, View payload) {
    }

    public void onLayoutChanged(JSONObject config, WebView target, View payload) {
    }
}
