/*
 * Wraps a SettingsStore built from the application context and sends named events with JSON data
 * to Dispatcher, together with a result listener. sendEvent wraps the name and data in an
 * EventPayload and passes it to dispatchNow, which refuses work once stop has closed the store and
 * set the stopped flag. Static helpers let outside code reach the store and the private dispatch
 * path. The static initializer sets the lookup state and then derives the log tag through decrypt.
 * The two static counters are rewritten on most calls and are only read to compute each other or
 * to pick a branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.r_2;

import org.json.JSONObject;

public final class EventSender {
    private static int stateCursor;
    private static int stateSeed;
    private static boolean useStringKey;
    private static boolean useByteKey;
    private static int tableOffset;
    /**
     * decrypt looks up each output char in this table and subtracts tableOffset from the entry.
     */
    private static char[] charTable;

    private static String logTag;

    /**
     * Built once in the constructor from the application context, so the store doesn't keep a
     * caller's shorter-lived Context, such as an Activity.
     */
    private SettingsStore store;
    /**
     * Set only by stop and never cleared; dispatchNow checks it before each dispatch.
     */
    private boolean stopped = false;

    public EventSender(Context context) {
        this.store = new SettingsStore(context.getApplicationContext());
    }

    /**
     * Static accessor that reads the private store of the given instance.
     */
    public static SettingsStore getStoreOf(EventSender thisObject) {
        stateCursor = (stateSeed + 97) % 128;
        SettingsStore settingsStore = thisObject.store;
        stateCursor = (stateSeed + 95) % 128;
        return settingsStore;
    }

    public static void initStatics() {
        useStringKey = true;
        useByteKey = true;
        tableOffset = 163;
        charTable = new char[]{};
    }

    public static String getLogTag() {
        int next_1 = stateSeed + 123;
        stateCursor = next_1 % 128;
        if (next_1 % 2 == 0) {
            throw null;
        }
        String result = logTag;
        stateCursor = (stateSeed + 83) % 128;
        return result;
    }

    /**
     * The store is closed before the flag is set; after this, dispatch attempts only log.
     */
    public final void stop() {
        stateSeed = (stateCursor + 21) % 128;
        this.store.close();
        this.stopped = true;
        int next_1 = stateCursor + 41;
        stateSeed = next_1 % 128;
        if (next_1 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Static way into dispatchNow that skips sendEvent's empty-name check.
     */
    public static void dispatchStatic(EventSender thisObject, ResultListener resultListener, EventRequest eventRequest) {
        stateCursor = (stateSeed + 119) % 128;
        thisObject.dispatchNow(resultListener, eventRequest);
        stateCursor = (stateSeed + 93) % 128;
    }

    static {
        stateCursor = 1;
        // Must run before decrypt, because decrypt reads charTable, tableOffset and both flags.
        initStatics();
        logTag = decrypt(null, null,
            127 - KeyEvent.getDeadChar(0, 0),
            "").intern();
        int next_1 = stateSeed + 27;
        stateCursor = next_1 % 128;
        if (next_1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both branches read the same store field.
     */
    public final SettingsStore getStore() {
        int next_1 = stateCursor + 63;
        stateSeed = next_1 % 128;
        if (next_1 % 2 != 0) {
            SettingsStore result = this.store;
            int i = 63 / 0;
            return result;
        } else {
            return this.store;
        }
    }

    /**
     * Returns the same object as getStore, typed as a KeyStore.
     */
    public final KeyStore getKey() {
        return getStore();
    }

    @TargetApi(3)
    public final void sendEvent(String eventName, JSONObject data, ResultListener resultListener) {
        stateSeed = (stateCursor + 35) % 128;
        if (TextUtils.isEmpty(eventName)) {
            DeveloperLog.logError(logTag, decrypt(
                null,
                null,
                126 - TextUtils.indexOf("", '0'),
                "").intern());
            stateSeed = (stateCursor + 43) % 128;
            return;
        }
        EventPayload eventPayload = new EventPayload();
        eventPayload.data = data;
        eventPayload.name = eventName;
        dispatchNow(resultListener, eventPayload);
    }

    /**
     * After stop, this logs at debug level and returns without calling the listener.
     */
    private void dispatchNow(ResultListener resultListener, EventRequest eventRequest) {
        if (stopped) {
            stateCursor = (stateSeed + 67) % 128;
            DeveloperLog.logDebug(logTag, decrypt(
                null,
                null,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127,
                "").intern());
            int next_1 = stateCursor + 73;
            stateSeed = next_1 % 128;
            if (!(next_1 % 2 == 0)) {
                throw null;
            }
            return;
        }
        // Dispatcher receives the listener and request together with an r_2 instance bound to this
        // sender.
        r_2 runnable = new r_2(this, 2);
        Dispatcher.dispatch(runnable, resultListener, eventRequest);
    }

    /**
     * Picks one of three modes by flag order: byte mode (useByteKey) indexes charTable at i plus
     * the byte, while string mode and code mode index at the unit minus i. Each mode reads its
     * input from the last element to the first, so output[0] comes from the final input unit; for
     * bytes {a, b} it gives output[0] = table[i + b] - tableOffset.
     */
    private static String decrypt(int[] codes, String str, int i, String encoded) {
        try {
            byte[] encodedBytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            char[] strChars = (char[]) (str != null ? str.toCharArray() : str);
            char[] fromCodes;
            // The loop index and length live in static ByteDecryptState fields, so the lock stops
            // concurrent calls from overwriting each other's loop position.
            synchronized (ByteDecryptState.lock) {
                char[] table = charTable;
                int shift = tableOffset;
                if (useByteKey) {
                    ByteDecryptState.length = encodedBytes.length;
                    char[] fromBytes = new char[ByteDecryptState.length];
                    ByteDecryptState.index = 0;
                    while (ByteDecryptState.index < ByteDecryptState.length) {
                        fromBytes[ByteDecryptState.index] = (char) (table[i + encodedBytes[(ByteDecryptState.length - 1) - ByteDecryptState.index]] - shift);
                        ByteDecryptState.index++;
                    }
                    String decodedText = new String(fromBytes);
                    return decodedText;
                }
                if (useStringKey) {
                    ByteDecryptState.length = strChars.length;
                    char[] fromChars = new char[ByteDecryptState.length];
                    ByteDecryptState.index = 0;
                    while (ByteDecryptState.index < ByteDecryptState.length) {
                        fromChars[ByteDecryptState.index] = (char) (table[strChars[(ByteDecryptState.length - 1) - ByteDecryptState.index] - i] - shift);
                        ByteDecryptState.index++;
                    }
                    String decodedText = new String(fromChars);
                    return decodedText;
                }
                ByteDecryptState.length = codes.length;
                fromCodes = new char[ByteDecryptState.length];
                ByteDecryptState.index = 0;
                while (ByteDecryptState.index < ByteDecryptState.length) {
                    fromCodes[ByteDecryptState.index] = (char) (table[codes[(ByteDecryptState.length - 1) - ByteDecryptState.index] - i] - shift);
                    ByteDecryptState.index++;
                }
            }
            return new String(fromCodes);
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped; the throw
            // keyword lets the method end without a return value.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is erased, so a checked throwable passes through; at the call site T is
        // inferred as an unchecked type, so no throws clause is needed.
        throw (T) th;
    }
}
