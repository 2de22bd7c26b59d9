/*
 * Extends the generic WebView observer with String handlers: each WebView's page URL at the moment
 * its handler is made. start passes the configuration to init, and attach registers a WebView.
 * setSessionId and setResolver may come at any time; deliver reads both under the lock. It stamps
 * each event with the version and session id, then hands it with the WebView's activity to the
 * resolver. Events are dropped while no resolver is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The observer [WebViewTracker] puts on each WebView it tracks: the page's events, with the
 * session's version and id, go through the resolver to the tracker, with the activity of the WebView.
 */
public final class ViewTrackerSession extends WebViewObserver<String> {

    private final int version;
    /**
     * resolver and sessionId are guarded by this object's lock, and deliver takes copies of both
     * before using them.
     */
    private ActivityResolver<WebView, Activity> resolver;
    private String sessionId;

    public ViewTrackerSession(int version) {
        this.version = version;
    }

    public void start(String url, List<String> positions, boolean tracking, boolean verify, boolean collect,
            boolean inEventsEnabled) {
        init(url, positions, tracking, verify, collect, inEventsEnabled);
    }

    public void attach(WebView webView) {
        registerWebView(webView);
    }

    public synchronized void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public synchronized void setResolver(ActivityResolver<WebView, Activity> resolver) {
        this.resolver = resolver;
    }

    /** The handler of a WebView's events: the URL of its page. */
    @Override
    public String createHandler(WebView view) {
        return view.getUrl();
    }

    @Override
    protected void deliver(JSONObject json, Object view, Object handler) {
        ActivityResolver<WebView, Activity> target;
        String id;
        synchronized (this) {
            target = resolver;
            id = sessionId;
        }
        // The view arrives as Object, so anything but a WebView is dropped, as is every event
        // before setResolver.
        if (target == null || !(view instanceof WebView)) {
            return;
        }
        try {
            // Writes into the caller's JSONObject in place. putOpt leaves the session key out
            // while sessionId is null. An int version cannot make put fail.
            json.put(JsonKeys.KEY_VERSION, version).putOpt(JsonKeys.KEY_SESSION, id);
        } catch (JSONException ignored) {
            // plain value
        }
        WebView webView = (WebView) view;
        target.onScroll(json, webView, handler, ViewHierarchyUtils.findActivity(webView));
    }
}
