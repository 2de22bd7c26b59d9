/*
 * Queued work item that writes one payload into the session's hash store as a JSON string, but
 * only while the store's count for a built key is no higher than the session limit. After a
 * successful write, or when that limit check fails, it submits an optional follow-up task. The two
 * early returns skip the follow-up: one when the payload has no key (it logs first), and one when
 * JSON conversion fails.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.json.JSONException;

/**
 * While the stored count for the key is within the limit, stores the
 * payload's JSON under its key; then submits the follow-up task, if any.
 */
public final class EventSendTask extends SafeRunnable {

    // Counters updated along the control flow; their values are not read elsewhere here.
    public static int flowCounter;
    public static int flowSeed = 1;
    public final SessionStore sessionStore;
    public final Payload payload;
    public final SafeRunnable onComplete;

    public EventSendTask(SessionStore sessionStore, Payload payload, SafeRunnable onComplete) {
        this.sessionStore = sessionStore;
        this.payload = payload;
        this.onComplete = onComplete;
    }

    /**
     * Rebuilds a string char by char: each char is XORed with key times its index and a fixed long
     * constant, then narrowed back to char. The key and index sit in shared static state, so the
     * lock keeps concurrent callers from mixing them.
     */
    public static String decryptString(String value, int key) {
        char[] buffer = value.toCharArray();
        synchronized (CharDecryptState.lock) {
            CharDecryptState.key = key;
            char[] result = new char[buffer.length];
            CharDecryptState.index = 0;
            while (CharDecryptState.index < buffer.length) {
                // The product binds tighter than the XORs, so key*index is an int multiply; the
                // result widens to long for the XOR and the cast keeps only its low 16 bits.
                result[CharDecryptState.index] = (char) (buffer[CharDecryptState.index] ^ CharDecryptState.key * CharDecryptState.index ^ 0x8ff9c29f7f2ea8f5L);
                CharDecryptState.index++;
            }
            return new String(result);
        }
    }

    @Override
    public final void doWork() {
        flowCounter = (flowSeed + 75) % 128;
        // The limit test uses <=, so a count exactly equal to the limit still allows the write.
        if (SessionStore.getHashStore(sessionStore).count(SessionStore.buildKey(sessionStore,
                decryptString("", 56377 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()))
                <= SessionStore.getLimit(sessionStore)) {
            String payloadKey = SessionStore.getPayloadKey(sessionStore, payload);
            // TextUtils.isEmpty is true for both null and a zero-length key; this path logs and
            // returns without running onComplete.
            if (TextUtils.isEmpty(payloadKey)) {
                flowSeed = (flowCounter + 121) % 128;
                DeveloperLog.logEvent(SessionStore.getLogContext(sessionStore),
                        decryptString("", 5738 + MotionEvent.axisFromString("")).intern(),
                        decryptString("", 40343 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), true);
                return;
            }
            String json;
            // A JSONException drops the payload silently and also skips onComplete.
            try {
                json = payload.toJson().toString();
            } catch (JSONException e) {
                return;
            }
            flowCounter = (flowSeed + 73) % 128;
            // The JSON is logged before the put, so a logged entry does not prove the store
            // accepted it.
            DeveloperLog.logEventData(SessionStore.getLogContext(sessionStore),
                    decryptString("", 5737 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(),
                    decryptString("", 20887 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), json, true);
            HashStore store = SessionStore.getHashStore(sessionStore);
            store.put(payloadKey, json);
        }
        // onComplete may be null; when set, it is submitted after a write and also when the limit
        // check fails.
        if (onComplete != null) {
            AdEvent.submit(onComplete);
        }
    }
}
