/*
 * Keeps one user's tracking session and turns what the app's ads and script sessions do into named
 * tracking calls. begin sends the user id to the tracking client with a KeyLoadCallback;
 * continueStart stores the resulting AdRequestResult, marks the session attached and tells the
 * listener. load stores each ad's JSON under its id, reports it and queues the ad's check on the
 * AdEvent worker; check reports it again while it is still stored, and detach drops it all. The
 * flags are guarded by the controller's own monitor, while results is a synchronized map with its
 * own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's session for the app's user: the server gives its key when the user is tracked, and the
 * session then tells the server, through the tracking client, what the ads of the app do: loads,
 * checks while an ad stays loaded, revenue, and each step of its script sessions.
 */
public final class AdController implements AdRequestResult.Session {

    /** Hears when the user's session has started. */
    public interface Listener {
        void onSessionStarted(AdController controller, AdRequestResult result);
    }

    /** Hears what went wrong. */
    public interface ErrorListener {
        void onError(String message, Throwable error);
    }

    private final TrackingClient client;
    private final ActivityTracker tracker;
    private final String appId;
    private final TimeSource timeSource;
    private final Listener listener;
    /**
     * Never called directly: error copies it under the controller's lock first, so addCallback may
     * run while listeners are being notified.
     */
    private final List<ErrorListener> errorListeners = new ArrayList<>();
    /**
     * Ad descriptions by ad id in insertion order; the map has its own lock, so load, check and
     * detach use it outside the controller's monitor.
     */
    private final Map<String, JSONObject> results = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * The current start's result; continueStart replaces it, and both a restart and detach hand
     * the old one to a CacheClearAction.
     */
    private AdRequestResult result;
    private JsonCall scriptCall;
    /**
     * True from continueStart until detach.
     */
    private boolean attached;
    /**
     * Set by the first load and cleared only by detach.
     */
    private boolean loaded;
    /**
     * Toggled by start(AdController) and stop(AdController), each of which also reports the
     * change.
     */
    private boolean active;

    public AdController(TrackingClient client, ActivityTracker tracker, String appId, TimeSource timeSource,
                        Listener listener) {
        this.client = client;
        this.tracker = tracker;
        this.appId = appId;
        this.timeSource = timeSource;
        this.listener = listener;
    }

    public synchronized void addCallback(ErrorListener errorListener) {
        errorListeners.add(errorListener);
    }

    /** Tracks the user; the key the server gives back starts the session. */
    public void begin(Context context, String appKey, String userId) {
        // The callback keeps this controller, the context, the app key and the user id for when
        // the tracking call answers; the user id is also the value tracked.
        KeyLoadCallback callback = new KeyLoadCallback();
        callback.loader = this;
        callback.context = context;
        callback.appKey = appKey;
        callback.userId = userId;
        client.track("user", userId, callback);
    }

    public static AdRequestResult buildRequestResult(AdController controller, Context context, String key,
                                                     AdNetworkAdapter adapter) {
        SdkInitNotifier notifier = SdkInitNotifier.getInstance();
        SdkSessionState state = SdkInitNotifier.getSessionState(notifier);
        // The advertising id goes out only when the id type is ADVERTISING_ID and tracking is not
        // paused; otherwise TrackingInfo gets null and false.
        boolean tracking = state.getDeviceIdType() == ISAdQualityDeviceIdType.ADVERTISING_ID && !state.isPaused();
        // A given adapter's version wins; with no adapter the SDK settings' version is used.
        String version = adapter != null ? adapter.getVersion() : SdkInitNotifier.getSettings(notifier).getVersion();
        TrackingInfo info = new TrackingInfo(tracking ? state.getAdvertisingId() : null, tracking);
        // The controller passes itself as the Session, so what script sessions report comes back
        // into this class.
        return new AdRequestResult(context, controller.appId, key, version, info, controller);
    }

    /** The session has its key: it is kept (a restart first clears the old one's results) and goes on. */
    public static void continueStart(AdController controller, Context context, String appKey, String userId,
                                     AdNetworkDescriptor network, AdRequestResult result, boolean restart,
                                     AdNetworkAdapter adapter, SafeRunnable completionTask) {
        synchronized (controller) {
            // On a restart the previous result's cache is cleared on the worker thread before the
            // new result replaces it; a first start, with no result yet, clears nothing.
            if (restart && controller.result != null) {
                AdEvent.execute(new CacheClearAction(controller.result));
            }
            controller.result = result;
            controller.attached = true;
        }
        // The listener and completion task run after the lock is released, so other threads
        // calling the synchronized accessors are not held up by them.
        controller.listener.onSessionStarted(controller, result);
        if (completionTask != null) {
            // Queued on the worker thread, so it runs only after onSessionStarted has returned.
            AdEvent.execute(completionTask);
        }
    }

    public static synchronized boolean isAttached(AdController controller) {
        return controller.attached;
    }

    /** Ends the session: its results go and no ad is checked any more. */
    public static void detach(AdController controller) {
        AdRequestResult old;
        synchronized (controller) {
            // The old result is taken and all three state changes made in one locked step;
            // clearing its cache is queued only after the lock is released.
            old = controller.result;
            controller.result = null;
            controller.attached = false;
            controller.loaded = false;
        }
        if (old != null) {
            AdEvent.execute(new CacheClearAction(old));
        }
        // results has its own lock, so clearing it needs none of the controller's.
        controller.results.clear();
    }

    /** The key of the configuration's rule for this app's ad ids. */
    public static String getConfigKey(AdController controller) {
        return controller.appId;
    }

    public static Map<String, JSONObject> getResults(AdController controller) {
        return controller.results;
    }

    public static synchronized boolean isLoaded(AdController controller) {
        return controller.loaded;
    }

    /** Tracks the load of an ad, then checks it while it stays loaded. */
    public static void load(AdController controller, Context context, String placement, String adId, List networks,
                            ScheduledAdCheck check) {
        JSONObject ad = new JSONObject();
        // Fills adId, appId and time first; a JSONException there goes to the error listeners and
        // the load still goes on.
        populate(controller, adId, ad);
        try {
            ad.put("placement", placement);
            ad.put("networks", new JSONArray(networks));
        } catch (JSONException ignored) {
            // plain values
        }
        // A second load with the same ad id replaces the earlier description.
        controller.results.put(adId, ad);
        synchronized (controller) {
            controller.loaded = true;
        }
        controller.report("load", ad);
        // The check is queued on the worker only after the load report has been handed to the
        // tracking client.
        AdEvent.execute(check);
    }

    /** Tells the server that an ad is still loaded. */
    public static void check(AdController controller, String adId) {
        // An ad id never loaded, or cleared by detach, is skipped with no report.
        JSONObject ad = controller.results.get(adId);
        if (ad != null) {
            controller.report("check", ad);
        }
    }

    public static void populate(AdController controller, String adId, JSONObject ad) {
        try {
            ad.put("adId", adId);
            ad.put("appId", controller.appId);
            ad.put("time", controller.timeSource.now());
        } catch (JSONException e) {
            controller.error("An ad was not described", e);
        }
    }

    public static synchronized boolean isActive(AdController controller) {
        return controller.active;
    }

    public static void start(AdController controller) {
        synchronized (controller) {
            controller.active = true;
        }
        controller.report("active", new JSONObject());
    }

    public static void stop(AdController controller) {
        synchronized (controller) {
            controller.active = false;
        }
        controller.report("inactive", new JSONObject());
    }

    /** Tracks a value again. */
    public void reload(String key, String value, boolean force) {
        client.track(key, value, null);
    }

    /** Tells the server the revenue the app reported. */
    public void reportRevenue(JSONObject revenue) {
        report("revenue", revenue);
    }

    private void report(String name, JSONObject data) {
        // Null data becomes an empty object; otherwise the caller's own object is changed in place
        // by adding appId.
        JSONObject sent = data != null ? data : new JSONObject();
        try {
            sent.put("appId", appId);
        } catch (JSONException ignored) {
            // plain value
        }
        // Each report is tracked as its name plus the JSON text, with no callback; e.g.
        // stop(AdController) tracks "inactive" with {"appId":…}.
        client.track(name, sent.toString(), null);
    }

    private void error(String message, Throwable error) {
        List<ErrorListener> all;
        synchronized (this) {
            // Copied under the lock so listeners run without holding it.
            all = new ArrayList<>(errorListeners);
        }
        for (ErrorListener errorListener : all) {
            errorListener.onError(message, error);
        }
    }

    // What the script sessions report.

    @Override
    public synchronized void handle(JsonCall call) {
        // Only the latest call is kept; each call replaces the one before.
        scriptCall = call;
    }

    @Override
    public void setConfigData(JSONObject data) {
        report("config", data);
    }

    @Override
    public void preload(JSONObject data) {
        report("preload", data);
    }

    @Override
    public void start(JSONObject data) {
        report("start", data);
    }

    @Override
    public void resume(JSONObject data) {
        report("resume", data);
    }

    @Override
    public void pause(JSONObject data) {
        report("pause", data);
    }

    @Override
    public void stop(JSONObject data) {
        report("stop", data);
    }

    @Override
    public void click(JSONObject data) {
        report("click", data);
    }

    @Override
    public void touch(JSONObject data) {
        report("touch", data);
    }

    @Override
    public void track(JSONObject data) {
        report("track", data);
    }

    @Override
    public void dispatch(String action, JSONObject data) {
        // The action string is tracked as the event name exactly as given.
        report(action, data);
    }
}
