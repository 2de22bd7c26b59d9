/*
 * Routes what is seen on a watched view to a WebViewTrackerListener. triggerEvent passes the event
 * to handleEvent, which fills in missing "view" and "url" fields, then to reportEvent, then to
 * deliver, which switches on the "event" kind. Subclasses can override describe and getBaseUrl to
 * enrich the JSON, or any step in the chain to send the event elsewhere. The listener and its
 * config are shared state: setListener writes them and deliver reads them under the object's lock,
 * so delivery may happen on a different thread from registration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns what is seen on a watched view into an event for the watch's listener. An event is JSON
 * whose "event" names its kind (touch, click, scroll, swipe, attached, detached, visibility,
 * layout; attached when it has none); [handleEvent] adds the view's description and base URL.
 */
public abstract class BaseEventHandler {

    public static final String KEY_EVENT = "event";

    private JSONObject config = new JSONObject();
    private WebViewTrackerListener listener;

    /** The watch's configuration and the listener that hears its events. */
    public final synchronized void setListener(JSONObject config, WebViewTrackerListener listener) {
        // A null config becomes an empty object, so deliver never passes a null config to the
        // listener.
        this.config = config != null ? config : new JSONObject();
        this.listener = listener;
    }

    public String describe(Object view) {
        return view != null ? view.getClass().getName() : null;
    }

    public String getBaseUrl(Object handler) {
        // With a null value, org.json's put removes the key instead of storing it, so events from
        // this base class carry no "url"; a null view likewise leaves no "view".
        return null;
    }

    /** Something was seen on the view. */
    public void triggerEvent(JSONObject json, Object view, Object handler) {
        handleEvent(json, view, handler);
    }

    public void handleEvent(JSONObject json, Object view, Object handler) {
        try {
            // Fields the caller already set are kept; only missing ones are filled.
            if (!json.has("view")) {
                json.put("view", describe(view));
            }
            if (!json.has("url")) {
                json.put("url", getBaseUrl(handler));
            }
        } catch (JSONException ignored) {
            // plain values
        }
        // The event is reported even if filling the fields failed.
        reportEvent(json, view, handler);
    }

    public void reportEvent(JSONObject json, Object view, Object handler) {
        deliver(json, view, handler);
    }

    /** Hands the event to the listener by its kind; a subclass may hand it elsewhere. */
    protected void deliver(JSONObject json, Object view, Object handler) {
        WebViewTrackerListener heard;
        JSONObject watch;
        // The listener and config are read as one pair under the lock, so a concurrent setListener
        // can't mix an old listener with a new config. The listener calls themselves run outside
        // the lock.
        synchronized (this) {
            heard = listener;
            watch = config;
        }
        // Events seen before setListener, or after a null listener is set, are dropped.
        if (heard == null) {
            return;
        }
        // A WebView is passed both as target and as payload. Any other View goes only as payload,
        // with a null target. A non-View passes null for both.
        WebView target = view instanceof WebView ? (WebView) view : null;
        View payload = view instanceof View ? (View) view : null;
        // A missing "event" and any unknown kind both fall through to onAttached; for example,
        // {"event":"tap"} is delivered as attached.
        switch (json.optString(KEY_EVENT, "attached")) {
            case "touch":
                heard.onTouch(watch, target, json, payload);
                break;
            case "click":
                heard.onClick(watch, target, payload);
                break;
            case "scroll":
                heard.onScroll(watch, target, json, payload);
                break;
            case "swipe":
                heard.onSwipe(watch, target, json, payload);
                break;
            case "detached":
                heard.onDetached(watch, target, payload);
                break;
            case "visibility":
                heard.onVisibilityChanged(watch, target, payload);
                break;
            case "layout":
                heard.onLayoutChanged(watch, target, payload);
                break;
            default:
                heard.onAttached(watch, target, payload);
                break;
        }
    }
}
