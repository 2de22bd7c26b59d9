/*
 * Holds an event sender, the ad's fixed report parameters and a set of listeners. report hands an
 * EventReportTask to AdEvent.submit. dispatch merges the parameters into the report, then sends it
 * at once through the sender or saves it in the sender's settings-store cache. When asked, it
 * posts the report with a copy of the listener list. sequence is a per-bridge counter that is
 * reset to 0 and incremented before each read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sends the reports of a watched ad: each gets the next number of the sequence (a start event
 * begins a new one) and the report parameters of the ad. An immediate report goes at once; the
 * others are kept and go with the next event sent. Its listeners see every report.
 */
public final class WebBridge {

    /** Gets the report as it was sent or kept. */
    public interface Callback2 {
        void onResult(JSONObject report);
    }

    static final String EVENT_REPORT = "report";

    private final EventSender sender;
    private final JSONObject reportParams;
    /**
     * Guarded by this object's lock; dispatch copies the list under it.
     */
    private final List<WebBridgeListener> listeners = new ArrayList<>();
    private int sequence;

    public WebBridge(EventSender sender, JSONObject reportParams) {
        this.sender = sender;
        // A null parameter object becomes an empty one, so the merge loop in dispatch needs no
        // null check.
        this.reportParams = reportParams != null ? reportParams : new JSONObject();
    }

    public void report(String eventName, JSONObject params, JSONObject extras, boolean immediate, Callback2 callback) {
        AdEvent.submit(new EventReportTask(this, eventName, params, extras, immediate, callback));
    }

    public synchronized void addListener(WebBridgeListener listener) {
        listeners.add(listener);
    }

    /**
     * Sets the counter back so the next nextSequence returns 1.
     */
    public static synchronized void resetSequence(WebBridge bridge) {
        bridge.sequence = 0;
    }

    public static int nextSequence(WebBridge bridge) {
        synchronized (bridge) {
            // Pre-increment: after a reset the numbers run 1, 2, 3 and so on.
            return ++bridge.sequence;
        }
    }

    public static JSONObject getReportParams(WebBridge bridge) {
        // Returns the bridge's own object, so a change to it shows in every later report.
        return bridge.reportParams;
    }

    /**
     * Sends or keeps the report with the ad's parameters (the report's own keys win); notify tells
     * the listeners, and last sends what is kept along with it.
     */
    public JSONObject dispatch(JSONObject report, boolean immediate, boolean notify, boolean last) {
        for (Iterator<String> keys = reportParams.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Only missing keys are added. For example, params {a:1, b:2} and report {b:5} give
            // {b:5, a:1}. The report is changed in place.
            if (!report.has(key)) {
                try {
                    report.put(key, reportParams.opt(key));
                } catch (JSONException ignored) {
                    // keys from a JSON object are valid
                }
            }
        }
        EventPayload payload = new EventPayload();
        payload.name = EVENT_REPORT;
        payload.data = report;
        // Fetched even when the report is sent rather than saved.
        SettingsStore store = EventSender.getStoreOf(sender);
        // Either flag sends the report now through sendEvent; otherwise it is saved to the cache
        // and nothing is sent here.
        if (immediate || last) {
            sender.sendEvent(payload.name, report, null);
        } else {
            store.getCache().save(payload, null);
        }
        if (notify) {
            List<WebBridgeListener> all;
            synchronized (this) {
                // Copied under the lock so a listener added meanwhile cannot disturb the delivery;
                // the task then gets a list of its own.
                all = new ArrayList<>(listeners);
            }
            AdEvent.post(new EventDispatchTask(new ArrayList<>(all), report));
        }
        // The same object passed in, now holding the merged parameters.
        return report;
    }
}
