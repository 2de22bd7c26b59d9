/*
 * Wraps an app's fullscreen ad callback so the script session hears each show, dismiss and
 * show-failure event first, and the app's own callback hears it right after.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Reports each fullscreen ad callback to the session through the adapter, then hands it on. */
public final class FullScreenCallbackWrapper extends FullScreenContentCallback implements ListenerWrapper {

    /**
     * The adapter routes each event, with this wrapper as the source, into the session's script.
     */
    private final GoogleAdsAdapter adapter;
    /**
     * The app's own callback, which every event reaches after dispatch; getListener returns it so
     * callers can reach the wrapped callback behind this wrapper.
     */
    private final FullScreenContentCallback callback;
    private final ScriptSession session;

    public FullScreenCallbackWrapper(GoogleAdsAdapter adapter, FullScreenContentCallback callback, ScriptSession session) {
        this.adapter = adapter;
        this.callback = callback;
        this.session = session;
    }

    @Override
    public Object getListener() {
        return callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Dispatch runs before forwarding, so the session sees the event before the app reacts; if
        // dispatch throws, the app's callback is not reached.
        adapter.dispatch(this, session, "onAdShowedFullScreenContent");
        callback.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adapter.dispatch(this, session, "onAdDismissedFullScreenContent");
        callback.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError goes to both the session and the app as the same object.
        adapter.dispatch(this, session, "onAdFailedToShowFullScreenContent", adError);
        callback.onAdFailedToShowFullScreenContent(adError);
    }
}
