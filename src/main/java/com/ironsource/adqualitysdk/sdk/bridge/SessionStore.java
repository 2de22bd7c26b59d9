/*
 * Persists events in an encrypted HashStore, one entry per event, all sharing the "name:" key
 * prefix. Keys carry a zero-padded time and a per-store counter, so sorting them gives send order.
 * save only queues an EventSendTask to do the storing. process reads and deletes one entry, then
 * dispatches it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Events kept to be sent later, encrypted, under "name:" keys; [EventSendTask] keeps one while
 * fewer than the limit wait, and [process] sends one and lets it go.
 */
public final class SessionStore {

    private final String name;
    /**
     * Listing reads at most limit + 1 entries, which lets the caller tell when the store holds
     * more than the limit.
     */
    private final int limit;
    private final HashStore hashStore;
    /**
     * Per-store counter, incremented under the store's lock and used modulo 10000 in keys.
     */
    private int sequence;

    public SessionStore(Context context, String name, int limit) {
        this.name = name;
        this.limit = limit;
        // Storage is named "isadquality_" plus the store's name, so each name has its own file.
        this.hashStore = new HashStore(new SecureStorage(context, "isadquality_" + name, name));
    }

    /** Keeps the payload to send later, then submits the task after, if any. */
    public void save(Payload payload, SafeRunnable onComplete) {
        // Returns at once; the storing happens later, and onComplete runs after it.
        AdEvent.submit(new EventSendTask(this, payload, onComplete));
    }

    /** The keys of the events waiting, oldest first. */
    public List<String> keys() {
        // Only entries under this store's prefix are read; a null result is treated as an empty
        // store.
        Map<String, String> entries = hashStore.entries(buildKey(this, ""), limit + 1);
        List<String> keys = entries != null ? new ArrayList<>(entries.keySet()) : new ArrayList<>();
        // String order matches send order because the time comes first, padded to 13 digits.
        Collections.sort(keys);
        return keys;
    }

    /** Sends the event kept under the key and lets it go. */
    public void process(String key) {
        String json = hashStore.get(key);
        // The entry is removed before it is parsed and sent, so a broken or failed event is never
        // retried. An empty entry is simply deleted.
        hashStore.remove(key);
        if (!TextUtils.isEmpty(json)) {
            try {
                Dispatcher.dispatch(null, null, EventPayload.fromJson(new JSONObject(json)));
            } catch (JSONException ignored) {
                // a broken event is dropped
            }
        }
    }

    public static String buildKey(SessionStore store, String suffix) {
        return store.name + ":" + suffix;
    }

    public static HashStore getHashStore(SessionStore store) {
        return store.hashStore;
    }

    public static int getLimit(SessionStore store) {
        return store.limit;
    }

    public static String getLogContext(SessionStore store) {
        return store.name;
    }

    /** A new key for the payload, or null for a payload with no name. */
    public static String getPayloadKey(SessionStore store, Payload payload) {
        String event;
        try {
            event = payload.toJson().optString("name");
        } catch (JSONException e) {
            return null;
        }
        if (TextUtils.isEmpty(event)) {
            return null;
        }
        synchronized (store) {
            // With time 5000, counter 12 and event "click", a store named "events" gives
            // "events:0000000005000-0012-click". The counter wraps after 9999, so two keys from
            // the same millisecond may sort against their order.
            return buildKey(store, String.format("%013d-%04d-%s", System.currentTimeMillis(), store.sequence++ % 10000, event));
        }
    }
}
