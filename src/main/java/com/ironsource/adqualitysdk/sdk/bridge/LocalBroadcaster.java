/*
 * Process-wide in-app broadcast hub: getInstance lazily creates one instance bound to the
 * application context, with a Handler on the main looper. Receivers map to their IntentFilters and
 * actions map to the receiver records registered under them; both maps and the pending queue are
 * guarded by synchronizing on the receivers map. sendBroadcast checks the enabled flag, resolves
 * the intent, logs when the intent's debug flag is set and looks up the records for its action,
 * while executePending drains queued broadcasts in one batch. release updates the enabled flag and
 * unregisters every receiver; enable and resume set the flag back to true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LocalBroadcaster {

    private static long xorKey;
    // obfuscator control-flow counters
    private static int seed = 1;
    private static int state;
    private static char[] shiftTable;
    /**
     * Created and read only inside synchronized (LOCK) in getInstance.
     */
    private static LocalBroadcaster instance;
    /**
     * Class-level monitor for singleton creation, separate from the per-instance receivers lock.
     */
    private static final Object LOCK;
    /**
     * Always the application context, because getInstance passes getApplicationContext, so the
     * singleton does not hold on to an Activity.
     */
    private final Context appContext;
    /**
     * Bound to the context's main looper, so its work runs on the UI thread.
     */
    private final Handler handler;
    /**
     * While false, sendBroadcast returns false at once; starts true.
     */
    private boolean enabled = true;
    /**
     * Filters per receiver; this map is also the monitor for actions and pendingBroadcasts.
     */
    private final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new HashMap<>();
    /**
     * Records per action string; an action key is removed once its list is empty.
     */
    private final HashMap<String, ArrayList<Object>> actions = new HashMap<>();
    /**
     * Swapped out in full by executePendingBroadcasts under the receivers lock.
     */
    private final ArrayList<BroadcastRecords.PendingBroadcast> pendingBroadcasts = new ArrayList<>();

    /**
     * Sets the decode key and table; the static block calls this before LOCK is created.
     */
    public static void initKeys() {
        xorKey = 5277579353674322125L;
        shiftTable = new char[]{};
    }

    static {
        initKeys();
        LOCK = new Object();
        state = (seed + 85) % 128;
    }

    /**
     * Private, so only getInstance builds it; getMainLooper ties the handler to the main thread
     * whichever thread calls first.
     */
    private LocalBroadcaster(Context context) {
        this.appContext = context;
        this.handler = new MainThreadHandler(this, context.getMainLooper());
    }

    /**
     * Static entry that drains the given instance's queue; broadcaster must be non-null.
     */
    public static void executePending(LocalBroadcaster broadcaster) {
        state = (seed + 75) % 128;
        broadcaster.executePendingBroadcasts();
        int next = seed + 25;
        state = next % 128;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
    }

    /**
     * Creation and read both happen under LOCK, so concurrent first calls still share one
     * instance; the context passed after the first call is ignored.
     */
    public static LocalBroadcaster getInstance(Context context) {
        LocalBroadcaster localBroadcaster;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LocalBroadcaster(context.getApplicationContext());
            }
            localBroadcaster = instance;
        }
        return localBroadcaster;
    }

    /**
     * Sets enabled from the parity of the counter sum (true when even), then unregisters every
     * receiver; the instance monitor is held first and unregisterAll then takes the receivers
     * lock.
     */
    public final synchronized void release() {
        int next = state + 89;
        seed = next % 128;
        if (next % 2 == 0) {
            this.enabled = true;
        } else {
            this.enabled = false;
        }
        unregisterAll();
    }

    /**
     * Synchronized like release, so the two flag writes never interleave.
     */
    public final synchronized void enable() {
        int current = state = (seed + 105) % 128;
        this.enabled = true;
        seed = (current + 61) % 128;
    }

    /**
     * Same effect as enable.
     */
    public final void resume() {
        enable();
    }

    /**
     * Removes the receiver's filter list first, so an unknown receiver returns at once; then each
     * action of each filter is looked up in actions.
     */
    private void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receivers) {
            ArrayList<IntentFilter> filters = this.receivers.remove(broadcastReceiver);
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList<Object> registered = this.actions.get(action);
                    if (registered != null) {
                        if (registered.size() > 0) {
                            com.caverock.androidsvg.q1_2.q(registered.get(0));
                            throw null;
                        }
                        // Pruning empty lists keeps actions free of keys with no records.
                        if (registered.size() <= 0) {
                            this.actions.remove(action);
                        }
                    }
                }
            }
        }
    }

    // decodes an obfuscated string by xor with the given key and the class key
    private static String decodeXor(String encoded, int key) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] out = new char[chars.length];
            for (XorDecodeState.index = 0; XorDecodeState.index < chars.length; XorDecodeState.index++) {
                int i = XorDecodeState.index;
                out[i] = (char) (chars[i] ^ XorDecodeState.key * i ^ xorKey);
            }
            return new String(out);
        }
    }

    /**
     * Copies the whole queue into an array and clears it in one lock hold, so broadcasts queued
     * afterwards wait for the next drain; an empty queue returns at once.
     */
    private void executePendingBroadcasts() {
        int size;
        BroadcastRecords.PendingBroadcast[] pending;
        do {
            synchronized (this.receivers) {
                size = this.pendingBroadcasts.size();
                if (size <= 0) {
                    return;
                }
                pending = new BroadcastRecords.PendingBroadcast[size];
                this.pendingBroadcasts.toArray(pending);
                this.pendingBroadcasts.clear();
            }
        } while (size <= 0);
        BroadcastRecords.PendingBroadcast first = pending[0];
        throw null;
    }

    /**
     * Iterates over a copy of the map because unregisterReceiver removes entries, which would
     * break a live iterator with ConcurrentModificationException; the receivers lock is reentrant,
     * so the nested lock in unregisterReceiver does not deadlock.
     */
    private void unregisterAll() {
        synchronized (this.receivers) {
            for (Iterator iterator = new HashMap<>(this.receivers).keySet().iterator(); iterator.hasNext();) {
                BroadcastReceiver receiver = (BroadcastReceiver) iterator.next();
                unregisterReceiver(receiver);
            }
        }
    }

    // decodes an obfuscated string from the shift table: start, length, subtrahend and rotation come from params
    private static String decodeShift(boolean reverse, int[] params, String mask) {
        try {
            byte[] bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            synchronized (ShiftDecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] table = shiftTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (ShiftDecodeState.index = 0; ShiftDecodeState.index < length; ShiftDecodeState.index++) {
                        int i = ShiftDecodeState.index;
                        // Each char is doubled, plus 1 where the mask byte is 1, minus the
                        // previous decoded char; e.g. char 3, previous 2 and bit 1 give 6 + 1 - 2
                        // = 5.
                        if (bits[i] == 1) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation, e.g. length 5 and rotation 2 turn "abcde" into
                    // "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (ShiftDecodeState.index = 0; ShiftDecodeState.index < length; ShiftDecodeState.index++) {
                        int i = ShiftDecodeState.index;
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                if (subtrahend > 0) {
                    for (ShiftDecodeState.index = 0; ShiftDecodeState.index < length; ShiftDecodeState.index++) {
                        // params[2] is the same value as subtrahend.
                        chars[ShiftDecodeState.index] -= params[2];
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable t) {
            // Rethrows the failure unchanged, checked exceptions included, without wrapping.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns false at once while disabled; otherwise, under the receivers lock, it resolves the
     * MIME type and scheme, logs them when the debug flag is set, then looks up the records for
     * the intent's action and returns false when there are none.
     */
    public final boolean sendBroadcast(Intent intent) {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String tag = decodeXor("",
                12984 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
        if (!this.enabled) {
            return false;
        }
        synchronized (this.receivers) {
            intent.getAction();
            // May consult the content resolver for content URIs; the type and scheme are used only
            // in the debug log.
            String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(this.appContext.getContentResolver());
            intent.getData();
            String scheme = intent.getScheme();
            intent.getCategories();
            // Intent.FLAG_DEBUG_LOG_RESOLUTION
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                Log.v(tag, decodeShift(true, new int[]{}, "").intern() + resolveTypeIfNeeded
                        + decodeShift(false, new int[]{}, "").intern() + scheme
                        + decodeXor("", ImageFormat.getBitsPerPixel(0) + 24734).intern() + intent);
            }
            // A null action looks up the HashMap's null key, so action-less intents reach only
            // records stored under null.
            ArrayList<Object> registered = this.actions.get(intent.getAction());
            if (registered != null) {
                if (debug) {
                    Log.v(tag, decodeXor("", 55661 - (KeyEvent.getMaxKeyCode() >> 16)).intern() + registered);
                }
                if (registered.size() > 0) {
                    com.caverock.androidsvg.q1_2.q(registered.get(0));
                    if (debug) {
                        new StringBuilder().append(decodeShift(true, new int[]{}, "").intern());
                        throw null;
                    }
                    throw null;
                }
            }
        }
        return false;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the return
     * type lets callers write throw sneakyThrow(t), and it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
