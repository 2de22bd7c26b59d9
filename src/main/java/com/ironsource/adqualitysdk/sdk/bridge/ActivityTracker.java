/*
 * Records start, resume and screen events as TrackingTasks in an insertion-ordered map keyed by
 * event name plus a running counter. After each record it tries to send every pending task as one
 * batch through SdkInitNotifier's EventSender. send leaves the map unchanged. The reply handler
 * gets an EventSending that holds a copy of the task list and this tracker, and getInstance
 * exposes the live map. The constructor registers an adapter with AppActivityTracker. The first
 * resume after setReadyCallback hands the tracker to that callback once. A random user id is kept
 * in private SharedPreferences.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tells the server how the app's activities go for this user: each start and resume is an event
 * kept under its name until the server has taken it. The first resume makes the tracker ready.
 */
public final class ActivityTracker {

    static final String EVENT_ACTIVITY = "activity";
    private static final String TAG = "ISAdQualityTracker";
    private static final String PREFS = "isadquality_user";
    private static final String KEY_USER = "userId";

    private final Context context;
    private final SdkSessionState state;
    private final SdkSettings settings;
    /**
     * Copied into every event as "withActivity".
     */
    private final boolean startedWithActivity;
    private final String appId;
    private final ProgressCallback progress;
    /**
     * A synchronizedMap over a LinkedHashMap, so values come out in insertion order. Copying those
     * values still needs the explicit synchronized(tasks) block in send.
     */
    private final Map<String, TrackingTask> tasks = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Adding is synchronized on this tracker; getPendingRequests returns the live list.
     */
    private final List<RequestExecutor.PendingRequest> pendingRequests = new ArrayList<>();
    /**
     * Cleared on first use in onResumed, so only one resume per set callback triggers onReady.
     */
    private ReadyCallback readyCallback;
    private RootViewCallback rootViewCallback;
    /**
     * Appended to event names and incremented under this tracker's lock, so names are unique per
     * tracker, for example start-0 followed by resume-1.
     */
    private int sequence;

    public ActivityTracker(Context context, SdkSessionState state, SdkSettings settings, boolean startedWithActivity,
                           String appId, ProgressCallback progress) {
        this.context = context;
        this.state = state;
        this.settings = settings;
        this.startedWithActivity = startedWithActivity;
        this.appId = appId;
        this.progress = progress;
        // Each tracker registers its own adapter, so every tracker created receives activity
        // events.
        AppActivityTracker.getInstance().addListener(new ActivityCallbackAdapter(this));
    }

    /** The SDK's own id of this app's user, made once and kept. */
    public synchronized String getUserId() {
        // Synchronized so that two first calls cannot create two different ids. apply writes in
        // the background, but the in-memory preferences change at once, so the next read already
        // sees the id.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString(KEY_USER, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_USER, userId).apply();
        }
        return userId;
    }

    public synchronized void setReadyCallback(ReadyCallback callback) {
        readyCallback = callback;
    }

    /** The callback that sees the app's screens. */
    public synchronized void setRootViewCallback(RootViewCallback callback) {
        // The old callback is removed before the new one is added, so at most one is registered
        // per tracker. Passing the same object again removes it and then adds it back.
        if (rootViewCallback != null) {
            ViewVisibilityTracker.getInstance().removeListener(rootViewCallback);
        }
        rootViewCallback = callback;
        ViewVisibilityTracker.getInstance().addListener(callback);
    }

    /** An activity of the app started. */
    public void start() {
        Activity current = AppActivityTracker.getInstance().getCurrentActivity();
        // With no current activity the target is null, and JSONObject.put with null removes the
        // key, so that event has no "target".
        record("start", current != null ? current.getClass().getName() : null);
    }

    /** An activity of the app was resumed; the first makes the tracker ready. */
    public static void onResumed(ActivityTracker tracker) {
        ReadyCallback ready;
        // The callback is taken and cleared under the lock, so two concurrent resumes cannot both
        // fire it. It is called after the lock is released.
        synchronized (tracker) {
            ready = tracker.readyCallback;
            tracker.readyCallback = null;
        }
        if (ready != null) {
            ready.onReady(tracker);
        }
        Activity current = AppActivityTracker.getInstance().getCurrentActivity();
        tracker.record("resume", current != null ? current.getClass().getName() : null);
    }

    /** A screen of the app was shown. */
    public void onScreen(String name) {
        record("screen", name);
    }

    private void record(String event, String target) {
        JSONObject data = new JSONObject();
        try {
            data.put("target", target);
            data.put("time", System.currentTimeMillis());
            data.put("withActivity", startedWithActivity);
        } catch (JSONException ignored) {
            // plain values
        }
        // The name and the insert share one lock, so counter order and map order agree.
        synchronized (this) {
            String name = event + "-" + sequence++;
            tasks.put(name, new TrackingTask(name, data));
        }
        // Every recorded event triggers a send of all pending tasks, not only the new one.
        send();
    }

    /** Sends the events the server hasn't taken yet. */
    public void send() {
        // Looked up outside the lock. If the notifier has no sender yet, nothing is sent and the
        // tasks wait for a later call.
        EventSender sender = SdkInitNotifier.getEventSender(SdkInitNotifier.getInstance());
        EventSending sending = new EventSending();
        JSONObject batch = new JSONObject();
        synchronized (this) {
            if (sender == null || tasks.isEmpty()) {
                return;
            }
            sending.logTag = TAG;
            sending.owner = this;
            // Iterating a view of a synchronizedMap requires holding the map's own lock. The copy
            // fixes which tasks go in this batch.
            synchronized (tasks) {
                sending.tasks = new ArrayList<>(tasks.values());
            }
            sending.handler = progress;
            // If building the JSON fails, the batch is dropped and the tasks stay in the map.
            try {
                JSONArray events = new JSONArray();
                for (TrackingTask task : sending.tasks) {
                    events.put(task.toJson());
                }
                batch.put("appId", appId);
                batch.put("appKey", settings.getAppKey());
                batch.put("advertisingId", state.getAdvertisingId());
                batch.put("events", events);
            } catch (JSONException e) {
                return;
            }
        }
        // Called after leaving this tracker's monitor, so the sender runs without holding it.
        sender.sendEvent(EVENT_ACTIVITY, batch, new EventReplyHandler(sending));
    }

    /** The events not yet taken by the server, by name. */
    public static Map<String, TrackingTask> getInstance(ActivityTracker tracker) {
        // Returns the live synchronized map, not a copy.
        return tracker.tasks;
    }

    /** The requests that go again when the server refuses the tracker's key. */
    public static List<RequestExecutor.PendingRequest> getPendingRequests(ActivityTracker tracker) {
        return tracker.pendingRequests;
    }

    public synchronized void addPendingRequest(RequestExecutor.PendingRequest request) {
        pendingRequests.add(request);
    }
}
