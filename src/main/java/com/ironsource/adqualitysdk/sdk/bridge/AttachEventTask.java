/*
 * Carries one onAttached call as a SafeRunnable, so the listener hears it when the task is run
 * rather than when it is built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Forwards an onAttached call to the listener. */
public final class AttachEventTask extends SafeRunnable {
    public final WebViewTrackerListener listener;
    public final JSONObject config;
    public final WebView target;
    public final View payload;

    public AttachEventTask(WebViewTrackerListener listener, JSONObject config, WebView target, View payload) {
        this.listener = listener;
        this.config = config;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void doWork() {
        // The call uses the four values captured at construction, not any state that has changed
        // since.
        listener.onAttached(config, target, payload);
    }
}
