/*
 * Keeps a session's watches in three lists by kind and ends each kind on its own: flush disposes
 * WebView trackers, drain unregisters activity callbacks and drops handler watches, and resume
 * drops listener watches. Every method is synchronized on the instance, so submits and teardown
 * from different threads don't interleave on the lists.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What a session watches until it is released: WebViews, handlers and listeners, each with its
 * configuration and the callbacks that report what is seen.
 */
public final class EventProcessor {

    /** One watch: its configuration and its callbacks, by kind. */
    public static final class Watch {
        /**
         * Watch stores config, callback and matcher as given; WebView watches and those from
         * submitListener have a null matcher.
         */
        public final JSONObject config;
        public final Object callback;
        public final Object matcher;

        Watch(JSONObject config, Object callback, Object matcher) {
            this.config = config;
            this.callback = callback;
            this.matcher = matcher;
        }
    }

    private final List<Watch> webViews = new ArrayList<>();
    private final List<Watch> handlers = new ArrayList<>();
    private final List<Watch> listeners = new ArrayList<>();
    private final List<ActivityCallbacks> activityCallbacks = new ArrayList<>();
    private final List<WebViewTracker> trackers = new ArrayList<>();

    /** A WebView watch: a tracker looks for the WebViews its configuration names and tells the listener what it sees. */
    public synchronized void submit(JSONObject config, WebViewTrackerListener listener) {
        webViews.add(new Watch(config, listener, null));
        // The tracker is built without a listener and gets it afterwards through setListener, then
        // is kept so flush can dispose it.
        WebViewTracker tracker = new WebViewTracker(config, null);
        tracker.setListener(config, listener);
        trackers.add(tracker);
    }

    /** A handler watch also follows the app's activities through [activities]. */
    public synchronized void submitHandler(JSONObject config, HandlerCallback callback, ActivityCallbacks activities,
                                           ProcessorCallback onFound) {
        handlers.add(new Watch(config, callback, onFound));
        // The activity callbacks get their own list because drain must hand the same objects back
        // to AppActivityTracker to unregister them.
        activityCallbacks.add(activities);
        AppActivityTracker.getInstance().addListener(activities);
    }

    public synchronized void submitListener(JSONObject config, ListenerCallback callback) {
        listeners.add(new Watch(config, callback, null));
    }

    public synchronized void submitListenerWithCallback(JSONObject config, ListenerCallback callback, ImplMatcher matcher) {
        listeners.add(new Watch(config, callback, matcher));
    }

    /** Ends the handler watches. */
    public synchronized void drain() {
        for (ActivityCallbacks callbacks : activityCallbacks) {
            // Unregistering comes before clear, since once the list is cleared the registered
            // callbacks could no longer be found for removal.
            AppActivityTracker.getInstance().removeListener(callbacks);
        }
        activityCallbacks.clear();
        handlers.clear();
    }

    /** Ends the listener watches. */
    public synchronized void resume() {
        listeners.clear();
    }

    /** Ends the WebView watches. */
    public synchronized void flush() {
        for (WebViewTracker tracker : trackers) {
            // Disposing before clearing reaches every tracker made since the last flush.
            tracker.dispose();
        }
        trackers.clear();
        webViews.clear();
    }
}
