/*
 * Turns Android activity lifecycle callbacks into named events for a LifecycleEventHandler. Most
 * callbacks first check the activity against activityFilter with isActivityAllowed. Each callback
 * then builds an event name with one of the two decode helpers and hands the activity to
 * sendEvent. The create and save-instance-state callbacks also hand over their Bundle. sendEvent
 * dispatches the event at once through dispatchEvent, which prefixes the name and calls
 * dispatchCommand, and it also queues a LifecycleEventTask through AdEvent.post. Both decoders
 * keep their working state in static fields of BlockCipherState and XorCipherState, which every
 * caller shares, so each decoder holds that class's LOCK for the whole decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityLifecycleReporter extends ActivityCallbacks {
    // Counters used only for control-flow noise; some branches deliberately throw.
    public static int callCounter;
    public static int stateCounter = 1;
    /**
     * Key schedule for decryptBlocks. Each call works on its own clone, so the in-place key
     * reversals never change this shared array.
     */
    public static final int[] CIPHER_KEYS = {};
    /**
     * Receives every event through LifecycleEventHandler.dispatchCommand in dispatchEvent.
     */
    public final LifecycleEventHandler dispatcher;
    /**
     * Given to isActivityAllowed to decide which activities report events. It is a raw List, so
     * this class does not fix its element type.
     */
    public final List activityFilter;

    public ActivityLifecycleReporter(LifecycleEventHandler dispatcher, List activityFilter) {
        this.dispatcher = dispatcher;
        this.activityFilter = activityFilter;
    }

    // Decodes an obfuscated string stored as pairs of 32-bit blocks.
    public static String decryptBlocks(int[] data, int length) {
        // The lock covers the whole loop because index, left and right are static fields. Two
        // decodes running together would overwrite each other's block state.
        synchronized (BlockCipherState.LOCK) {
            char[] block = new char[4];
            // The output buffer holds two chars per input int, so length must not exceed twice
            // data.length. For example, 4 ints give room for 8 chars.
            char[] out = new char[data.length << 1];
            int[] keys = (int[]) CIPHER_KEYS.clone();
            BlockCipherState.index = 0;
            // Each pass consumes two ints, which form one block of four 16-bit chars, and advances
            // index by 2. The input is expected to have an even number of ints.
            while (true) {
                int pos = BlockCipherState.index;
                if (pos >= data.length) {
                    // Only the first length chars are returned, which trims any padding in the
                    // last block.
                    return new String(out, 0, length);
                }
                int first = data[pos];
                // Each int is split into its high 16 bits and its low 16 bits. The same chars are
                // then rejoined into the 32-bit halves left and right.
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                pos++;
                int second = data[pos];
                char c2 = block[2] = (char) (second >> 16);
                char c3 = block[3] = (char) second;
                BlockCipherState.left = (c0 << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                BlockCipherState.reverseKeys(keys);
                // This is a 16-round Feistel loop. Each round XORs left with a round key, passes
                // it through roundFunction, XORs the result with right, and swaps the two halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int previousLeft = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = previousLeft;
                }
                // Undoes the final swap, then XORs the halves with keys[16] and keys[17] to finish
                // the block.
                int lastLeft = BlockCipherState.left;
                int lastRight = BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = lastLeft;
                int newRight = lastLeft ^ keys[16];
                BlockCipherState.right = newRight;
                int newLeft = keys[17] ^ lastRight;
                BlockCipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipherState.reverseKeys(keys);
                // Each decoded block lands at index times two. For example, index 2 fills out[4]
                // to out[7].
                int index = BlockCipherState.index;
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                BlockCipherState.index = index + 2;
            }
        }
    }

    // Decodes an obfuscated string by XOR against a prepared key prefix.
    public static String decryptXor(String data, int key) {
        char[] chars = data.toCharArray();
        // The lock is held because position and offset are static fields of XorCipherState that
        // every caller shares.
        synchronized (XorCipherState.LOCK) {
            // prepare returns a buffer whose first four chars act as the repeating key. The data
            // chars follow from index 4 on.
            char[] buffer = XorCipherState.prepare(6253206462656707119L, chars, key);
            XorCipherState.position = 4;
            while (true) {
                int pos = XorCipherState.position;
                if (pos >= buffer.length) {
                    // The result skips the four key chars at the front of the buffer.
                    return new String(buffer, 4, buffer.length - 4);
                }
                int offset = XorCipherState.offset = pos - 4;
                // Each data char is XORed with key char pos % 4 and with offset times the
                // constant, then truncated to 16 bits by the char cast. For example, pos 5 uses
                // buffer[1] and offset 1.
                buffer[pos] = (char) (int) (buffer[pos] ^ buffer[pos % 4] ^ offset * 6253206462656707119L);
                pos++;
                XorCipherState.position = pos;
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int hash = stateCounter + 29;
        callCounter = hash % 128;
        int parity = hash % 2;
        // Only activities that pass the filter are reported. The created event carries
        // savedInstanceState as a second argument, which is null on a fresh launch. getMirror('0')
        // returns '0' (48) because a digit has no mirror, so the key is 1.
        List activityFilter = this.activityFilter;
        if (parity != 0) {
            boolean allowed = LifecycleEventHandler.isActivityAllowed(activity, activityFilter);
            int unused = 9 / 0;
            if (allowed) {
                sendActivityBundleEvent(decryptXor("",
                        49 - AndroidCharacter.getMirror('0')).intern(), activity, savedInstanceState);
            }
        } else if (LifecycleEventHandler.isActivityAllowed(activity, activityFilter)) {
            sendActivityBundleEvent(decryptXor("",
                    49 - AndroidCharacter.getMirror('0')).intern(), activity, savedInstanceState);
        }
        int next = callCounter + 121;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        callCounter = (stateCounter + 77) % 128;
        // The key is the sign of the process CPU time, so it is 1 whenever any CPU time has been
        // used.
        if (LifecycleEventHandler.isActivityAllowed(activity, this.activityFilter)) {
            callCounter = (stateCounter + 85) % 128;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            sendActivityEvent(decryptXor("",
                    elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1).intern(), activity);
            callCounter = (stateCounter + 99) % 128;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int hash = stateCounter + 19;
        callCounter = hash % 128;
        int parity = hash % 2;
        List activityFilter = this.activityFilter;
        if (parity != 0) {
            boolean allowed = LifecycleEventHandler.isActivityAllowed(activity, activityFilter);
            int unused = 83 / 0;
            if (!allowed) {
                return;
            }
        } else if (!LifecycleEventHandler.isActivityAllowed(activity, activityFilter)) {
            return;
        }
        // Color.argb(0, 0, 0, 0) is 0, so the key is 1.
        sendActivityEvent(decryptXor("",
                1 - Color.argb(0, 0, 0, 0)).intern(), activity);
        stateCounter = (callCounter + 43) % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (LifecycleEventHandler.isActivityAllowed(activity, this.activityFilter)) {
            int hash = stateCounter + 119;
            callCounter = hash % 128;
            int parity = hash % 2;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The uptime is compared with a threshold of 0 or 1. Uptime is normally far above
            // both, so the key is 1.
            long threshold = parity != 0 ? 1L : 0L;
            sendActivityEvent(decryptXor("",
                    uptimeMillis < threshold ? -1 : uptimeMillis == threshold ? 0 : 1).intern(), activity);
            callCounter = (stateCounter + 7) % 128;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (LifecycleEventHandler.isActivityAllowed(activity, this.activityFilter)) {
            stateCounter = (callCounter + 105) % 128;
            // The length is 17 whenever the scroll bar fade duration is below 65536 ms, because
            // the shift by 16 then yields 0.
            sendActivityEvent(decryptBlocks(new int[]{}, 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))
                    .intern(), activity);
        }
        int hash = stateCounter + 81;
        callCounter = hash % 128;
        if (hash % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int hash = stateCounter + 53;
        callCounter = hash % 128;
        int parity = hash % 2;
        List activityFilter = this.activityFilter;
        if (parity != 0) {
            LifecycleEventHandler.isActivityAllowed(activity, activityFilter);
            throw null;
        }
        if (LifecycleEventHandler.isActivityAllowed(activity, activityFilter)) {
            // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the decoded
            // length is 16.
            sendActivityEvent(decryptBlocks(new int[]{}, TextUtils.indexOf("", '0', 0) + 17).intern(), activity);
            callCounter = (stateCounter + 63) % 128;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        stateCounter = (callCounter + 103) % 128;
        if (LifecycleEventHandler.isActivityAllowed(activity, this.activityFilter)) {
            // The bundle passed on is outState, the one the system will keep for the activity.
            sendActivityBundleEvent(decryptBlocks(new int[]{},
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 27).intern(), activity, outState);
            callCounter = (stateCounter + 119) % 128;
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity) {
        // Pre-created and removed events skip the filter, so they are reported for every activity.
        // getPackedPositionGroup(0L) is 0, giving a length of 21.
        callCounter = (stateCounter + 101) % 128;
        sendActivityEvent(decryptBlocks(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 21)
                .intern(), activity);
        stateCounter = (callCounter + 5) % 128;
    }

    @Override
    public final void onActivityRemoved(Activity activity) {
        stateCounter = (callCounter + 7) % 128;
        sendActivityEvent(decryptXor("",
                1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), activity);
        int hash = stateCounter + 7;
        callCounter = hash % 128;
        if (hash % 2 != 0) {
            throw null;
        }
    }

    /**
     * The single activity is wrapped in an immutable one-element list, so every event receives its
     * arguments as a List.
     */
    public final void sendActivityEvent(String eventType, Activity activity) {
        stateCounter = (callCounter + 103) % 128;
        sendEvent(eventType, Collections.singletonList(activity));
        callCounter = (stateCounter + 63) % 128;
    }

    /**
     * Arrays.asList gives a fixed-size two-element list, which may hold a null bundle.
     */
    public final void sendActivityBundleEvent(String eventType, Activity activity, Bundle savedInstanceBundle) {
        callCounter = (stateCounter + 101) % 128;
        sendEvent(eventType, Arrays.asList(activity, savedInstanceBundle));
        callCounter = (stateCounter + 105) % 128;
    }

    /**
     * First dispatches the event synchronously with isSessionActive true. It then queues a
     * LifecycleEventTask carrying the same name and args through AdEvent.post.
     */
    public final void sendEvent(String eventType, List args) {
        dispatchEvent(eventType, true, args);
        AdEvent.post(new LifecycleEventTask(this, eventType, args));
        int hash = callCounter + 107;
        stateCounter = hash % 128;
        if (hash % 2 == 0) {
            int unused = 4 / 0;
        }
    }

    public final void dispatchEvent(String eventType, boolean isSessionActive, List args) {
        // A decoded prefix is prepended to the event name. resolveOpacity(0, 0) returns 0 because
        // both arguments are equal, so the key is 1. dispatchCommand receives false as its fourth
        // argument for every lifecycle event.
        String fullEventType = decryptXor("", 1 - Drawable.resolveOpacity(0, 0)).intern() + eventType;
        LifecycleEventHandler.dispatchCommand(dispatcher, fullEventType, isSessionActive, false, args);
        int hash = callCounter + 35;
        stateCounter = hash % 128;
        if (hash % 2 == 0) {
            int unused = 50 / 0;
        }
    }
}
