/*
 * Queued work item that sends one JSON event object to each WebBridgeListener in a list, in list
 * order, when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/** Delivers a JSON event payload to every listener in the list. */
public final class EventDispatchTask extends SafeRunnable {

    public final List mListeners;
    public final JSONObject mEventData;

    /**
     * The list is stored by reference, not copied, so listeners added or removed before the task
     * runs are the ones called.
     */
    public EventDispatchTask(ArrayList listeners, JSONObject eventData) {
        this.mListeners = listeners;
        this.mEventData = eventData;
    }

    @Override
    public final void doWork() {
        // Each element is cast to WebBridgeListener, and each listener receives the same
        // JSONObject instance.
        Iterator listenerIt = mListeners.iterator();
        while (listenerIt.hasNext()) {
            ((WebBridgeListener) listenerIt.next()).onEventReceived(mEventData);
        }
    }
}
