package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Forwards an onTouch call to the listener. */
public final class TouchEventTask extends SafeRunnable {
    public final WebViewTrackerListener listener;
    public final JSONObject config;
    public final WebView target;
    public final Object event;
    public final View payload;

    public TouchEventTask(WebViewTrackerListener listener, JSONObject config, WebView target, Object event, View payload) {
        this.listener = listener;
        this.config = config;
        this.target = target;
        this.event = event;
        this.payload = payload;
    }

    @Override
    public final void doWork() {
        listener.onTouch(config, target, event, payload);
    }
}
