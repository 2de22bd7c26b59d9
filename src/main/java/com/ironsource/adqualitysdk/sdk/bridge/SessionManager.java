/*
 * Process-wide singleton that runs the start of the server session. init builds the request from
 * settings and session state and sends it as the "session" event. The reply is stored in
 * ConfigHolder along with three times for clock alignment. The callback, then every registered
 * listener, then the attached tracking client are told, in that order. A failed or unparseable
 * reply is only logged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's session with its server: the start sends the app key and how the SDK was started, and
 * the reply brings the configuration, with the server's time for aligning clocks.
 */
public final class SessionManager {

    /** Told when the server's configuration for this session has arrived. */
    public interface Listener {
        void onSessionStarted(SdkConfig config);
    }

    /**
     * The event name used both for the request and for the tracking call after success.
     */
    static final String EVENT_SESSION = "session";
    private static final String TAG = "ISAdQualitySession";

    private static SessionManager instance;
    /**
     * Guarded by the instance lock; a listener added twice is notified twice.
     */
    private final List<Listener> listeners = new ArrayList<>();
    private TrackingClient tracker;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void init(Context context, EventSender sender, SdkSettings settings, SessionInitCallback callback,
                     SdkSessionState source) {
        JSONObject request = new JSONObject();
        try {
            request.put("appKey", settings.getAppKey());
            request.put("sdkVersion", settings.getVersion());
            request.put("source", source.getName());
            // The coppa field carries the session state's paused flag.
            request.put("coppa", source.isPaused());
            request.put("package", context.getPackageName());
            // Optional fields are left out of the request when they are null, not sent as null.
            if (source.getDeviceIdType() != null) {
                request.put("deviceIdType", source.getDeviceIdType().name());
            }
            if (source.getExtras() != null) {
                request.put("metaData", new JSONObject(source.getExtras()));
            }
        } catch (JSONException ignored) {
            // every value is a plain one
        }
        // Taken just before sending so that ConfigRequest gets the send time, the receive time and
        // the server's time. For example, sent at 1000 and received at 1200, with "time" set to
        // 1150. A reply without "time" gives 0.
        long sentAt = System.currentTimeMillis();
        sender.sendEvent(EVENT_SESSION, request, new ResultListener() {
            @Override
            public void onResponse(ReportItem item) {
                try {
                    JSONObject reply = item.toJsonObject();
                    // A missing "config" entry gives a config with empty JSON, so listeners are
                    // still told.
                    SdkConfig config = new SdkConfig(reply.optJSONObject("config"));
                    ConfigHolder.getInstance().update(config,
                            new ConfigRequest(reply.optLong("time"), sentAt, System.currentTimeMillis()));
                    started(callback, config);
                } catch (JSONException e) {
                    // A reply that cannot be turned into JSON takes the failure path, which only
                    // logs.
                    onFailure(item, e.getMessage());
                }
            }

            @Override
            public void onFailure(ReportItem item, String message) {
                // Failure does not retry or tell the callback or listeners, so the enabled flag
                // keeps its previous value.
                DeveloperLog.logError(TAG, "The session did not start: " + message);
            }
        });
    }

    private void started(SessionInitCallback callback, SdkConfig config) {
        List<Listener> all;
        TrackingClient client;
        synchronized (this) {
            // Both are copied under the lock and used outside it, so a listener may call
            // addListener or attachTracker without a concurrent modification of the list.
            all = new ArrayList<>(listeners);
            client = tracker;
        }
        // The init callback runs first, so the enabled flag is updated before other listeners see
        // the config.
        callback.onSessionStarted(config);
        for (Listener listener : all) {
            listener.onSessionStarted(config);
        }
        if (client != null) {
            // Tracked with the device's elapsed realtime as a string; skipped when no client is
            // attached.
            client.track(EVENT_SESSION, String.valueOf(SystemClock.elapsedRealtime()), null);
        }
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** The client the session's start is tracked through. */
    public synchronized void attachTracker(TrackingClient client) {
        // Replaces any earlier client; later session starts use the newest one.
        tracker = client;
    }
}
