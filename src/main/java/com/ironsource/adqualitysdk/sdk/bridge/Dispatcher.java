/*
 * Sends an event request to the configured host off the caller's thread, reporting the reply or
 * failure to an optional listener and running an optional follow-up only on a 2xx reply.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;

import java.io.IOException;

/**
 * Posts events to the server's "events" path on the SDK's thread. The listener, if any, hears the
 * reply; the runnable, if any, runs after the server took the event.
 */
public final class Dispatcher {

    private static final int TIMEOUT = 10000;

    private Dispatcher() {
    }

    public static void dispatch(Runnable onSent, ResultListener listener, EventRequest request) {
        AdEvent.execute(new SafeRunnable() {
            @Override
            public void doWork() {
                send(onSent, listener, request);
            }
        });
    }

    private static void send(Runnable onSent, ResultListener listener, EventRequest request) {
        String host = SdkInitNotifier.getSettings(SdkInitNotifier.getInstance()).getHost();
        ReportItem reply;
        try {
            // A null or empty host becomes an IOException, so it takes the same failure path as a
            // network or JSON error.
            if (TextUtils.isEmpty(host)) {
                throw new IOException("No server is set");
            }
            reply = RequestExecutor.post(host + "/events", request.toJson(), TIMEOUT);
        } catch (IOException | JSONException e) {
            if (listener != null) {
                // The failure report has null meta, code 0, the exception's message and the
                // current time; onSent is never run on this path.
                listener.onFailure(new ReportItem(null, 0, e.getMessage(), System.currentTimeMillis()), e.toString());
            }
            return;
        }
        if (listener != null) {
            listener.onResponse(reply);
        }
        int code = reply.getMeta().getCode();
        // Only 2xx runs onSent: a 204 reply runs it after the listener heard the reply, while a
        // 500 reply reaches the listener and nothing more.
        if (onSent != null && code >= 200 && code <= 299) {
            onSent.run();
        }
    }
}
