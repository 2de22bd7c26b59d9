/*
 * Queued work item that holds a delegate and four values, then makes a single onScroll call on the
 * delegate with them when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Forwards an `onScroll` call to the delegate listener. */
public final class WebViewPayloadTask extends SafeRunnable {

    /**
     * The WebView, event and payload are stored as plain Object, so this class does not check
     * their types; it passes them on unchanged.
     */
    public final ActivityResolver mDelegate;
    public final JSONObject mConfig;
    public final Object mWebView;
    public final Object mEvent;
    public final Object mPayload;

    public WebViewPayloadTask(ActivityResolver delegate, JSONObject config, Object webView, Object event, Object payload) {
        this.mDelegate = delegate;
        this.mConfig = config;
        this.mWebView = webView;
        this.mEvent = event;
        this.mPayload = payload;
    }

    @Override
    public final void doWork() {
        // Each argument arrives exactly as it was given to the constructor.
        mDelegate.onScroll(mConfig, mWebView, mEvent, mPayload);
    }
}
