/*
 * Fans out each of eight WebView tracking callbacks to two listeners. For each callback it calls
 * the first listener directly on the caller's thread, then posts a task that later calls the
 * second listener with the same arguments. If the first listener throws, no task is posted for the
 * second. The arguments are held by reference until the task runs, so changes made to the
 * JSONObject or views in between reach the second listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Pair-based aggregator: runs [first] synchronously, then posts the same
 * call for [second] as a task.
 */
public final class WebViewEventForwarder extends WebViewTrackerListener {

    /**
     * Called inline, so it always sees the event before the second listener's task is even queued.
     */
    public final WebViewTrackerListener first;
    /**
     * Never called directly here; each callback reaches it only through a task given to
     * AdEvent.post.
     */
    public final WebViewTrackerListener second;

    public WebViewEventForwarder(WebViewTrackerListener first, WebViewTrackerListener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onTouch(JSONObject config, WebView target, Object event, View payload) {
        first.onTouch(config, target, event, payload);
        // The touch task holds second plus the four arguments, so the event object must stay
        // usable until the task runs.
        AdEvent.post(new TouchEventTask(second, config, target, event, payload));
    }

    @Override
    public final void onClick(JSONObject config, WebView target, View payload) {
        first.onClick(config, target, payload);
        AdEvent.post(new ClickEventTask(second, config, target, payload));
    }

    @Override
    public final void onScroll(JSONObject config, WebView target, Object event, View payload) {
        first.onScroll(config, target, event, payload);
        // WebViewPayloadTask is the scroll task; it calls onScroll on second with these same
        // arguments.
        AdEvent.post(new WebViewPayloadTask(second, config, target, event, payload));
    }

    @Override
    public final void onSwipe(JSONObject config, WebView target, Object event, View payload) {
        first.onSwipe(config, target, event, payload);
        AdEvent.post(new ScrollEventTask(second, config, target, event, payload));
    }

    @Override
    public final void onAttached(JSONObject config, WebView target, View payload) {
        first.onAttached(config, target, payload);
        AdEvent.post(new AttachEventTask(second, config, target, payload));
    }

    @Override
    public final void onDetached(JSONObject config, WebView target, View payload) {
        first.onDetached(config, target, payload);
        AdEvent.post(new DetachEventTask(second, config, target, payload));
    }

    @Override
    public final void onVisibilityChanged(JSONObject config, WebView target, View payload) {
        first.onVisibilityChanged(config, target, payload);
        AdEvent.post(new VisibilityEventTask(second, config, target, payload));
    }

    @Override
    public final void onLayoutChanged(JSONObject config, WebView target, View payload) {
        first.onLayoutChanged(config, target, payload);
        AdEvent.post(new LayoutEventTask(second, config, target, payload));
    }
}
