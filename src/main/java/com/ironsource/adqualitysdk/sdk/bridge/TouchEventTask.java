/*
 * One task type with two modes, chosen by the constructor. The listener mode forwards five stored
 * values to WebViewTrackerListener.onTouch. The manager mode turns a MotionEvent into a
 * TimingRecord for ViewOverlayManager. doWork picks the mode by whether manager is set, so only
 * one group of fields is non-null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Forwards an onTouch call to the listener; or, made by the overlay manager with a copy of a touch
 * on a watched screen, keeps where and when that touch was as the manager's last one.
 */
public final class TouchEventTask extends SafeRunnable {
    public final WebViewTrackerListener listener;
    public final JSONObject config;
    public final WebView target;
    public final Object event;
    public final View payload;
    public final ViewOverlayManager manager;
    public final MotionEvent motionEvent;

    public TouchEventTask(WebViewTrackerListener listener, JSONObject config, WebView target, Object event, View payload) {
        this.listener = listener;
        this.config = config;
        this.target = target;
        this.event = event;
        this.payload = payload;
        this.manager = null;
        this.motionEvent = null;
    }

    /**
     * Takes ownership of the MotionEvent: doWork recycles it, so the caller must pass a copy it
     * will not use again.
     */
    public TouchEventTask(ViewOverlayManager manager, MotionEvent motionEvent) {
        this.listener = null;
        this.config = null;
        this.target = null;
        this.event = null;
        this.payload = null;
        this.manager = manager;
        this.motionEvent = motionEvent;
    }

    @Override
    public final void doWork() {
        if (manager != null) {
            // Raw screen coordinates are truncated to int, so 120.7 becomes 120; the down time and
            // event time are kept as given.
            ViewOverlayManager.updateLastInfo(manager, new TimingRecord((int) motionEvent.getRawX(),
                    (int) motionEvent.getRawY(), motionEvent.getDownTime(), motionEvent.getEventTime()));
            // The event is recycled only after all its values are read, since a recycled
            // MotionEvent must not be read again.
            motionEvent.recycle();
            return;
        }
        // The listener must have been set by the first constructor, or this line throws
        // NullPointerException.
        listener.onTouch(config, target, event, payload);
    }
}
