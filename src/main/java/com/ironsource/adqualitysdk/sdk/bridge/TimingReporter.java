/*
 * Fills a JsonTimingTracker from the ConfigRequest held by ConfigHolder. perform copies the
 * request's base and end times into startMs and endMs, and derives offsetMs and baseMs from the
 * start time. A start time of zero sets hasPending to FALSE, substitutes the end time and reports
 * an error through ErrorReporter. decodeString rebuilds the reported strings from the
 * screenOrMapper table under ByteDecryptState.lock, because its counter and length are shared
 * static fields. The timing field must be assigned before perform runs, since perform writes
 * straight into it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;

public final class TimingReporter implements Action {
    public static final char[] screenOrMapper = {};
    public JsonTimingTracker timing;

    // Maps each byte of the key, read from the end, through the character table.
    public static String decodeString(int offset, String key) {
        try {
            byte[] bytes = key.getBytes("");
            synchronized (ByteDecryptState.lock) {
                char[] table = screenOrMapper;
                // The decoded length equals the key's byte count. It is stored in the shared
                // ByteDecryptState.length and re-read on each pass.
                char[] chars = new char[ByteDecryptState.length = bytes.length];
                ByteDecryptState.index = 0;
                while (true) {
                    int index = ByteDecryptState.index;
                    int last = ByteDecryptState.length;
                    if (index >= last) {
                        return new String(chars);
                    }
                    last--;
                    // Walks the bytes from last to first: with 3 bytes, index 0 reads bytes[2] and
                    // index 2 reads bytes[0]. Each byte plus offset indexes the table, and 201 is
                    // subtracted from the char found there. An index outside the table throws, and
                    // the catch rethrows it unchanged.
                    chars[index] = (char) (table[bytes[last - index] + offset] - 201);
                    index++;
                    ByteDecryptState.index = index;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void perform() {
        ConfigRequest configRequest = ConfigHolder.getInstance().getConfigRequest();
        long startedAt = configRequest.getStartedAt();
        JsonTimingTracker timing = this.timing;
        // A zero start time means none was recorded. The tracker gets hasPending FALSE, and the
        // arithmetic below uses the end time in its place.
        if (startedAt == 0L) {
            Boolean isSystem = Boolean.FALSE;
            int step = JsonTimingTracker.cursor + 57;
            JsonTimingTracker.cursorBase = step % 128;
            int parity = step % 2;
            timing.hasPending = isSystem;
            if (parity == 0) {
                throw null;
            }
            // Because startedAt now equals endedAt, baseMs below comes out as 0 and offsetMs
            // becomes the end time minus the base time.
            startedAt = configRequest.getEndedAt();
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this table offset is 127.
            String intern = decodeString(Color.rgb(0, 0, 0) + 16777343, "").intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(intern,
                    decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, "").intern(),
                    null, false);
        } else {
            // A recorded start time sets hasPending to TRUE and keeps startedAt as read.
            Boolean isSystem = Boolean.TRUE;
            int step = JsonTimingTracker.cursor + 57;
            JsonTimingTracker.cursorBase = step % 128;
            int parity = step % 2;
            timing.hasPending = isSystem;
            if (parity == 0) {
                throw null;
            }
        }
        long baseAt = configRequest.getBaseAt();
        // The cursor and cursorBase updates spread through perform step shared static counters
        // modulo 128 and do not enter any timing value.
        int cursor = JsonTimingTracker.cursor;
        JsonTimingTracker.cursorBase = (cursor + 81) % 128;
        // startMs takes the request's base time, not its start time.
        timing.startMs = baseAt;
        int step = cursor + 111;
        JsonTimingTracker.cursorBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        long endedAt = configRequest.getEndedAt();
        step = JsonTimingTracker.cursor + 113;
        int value = step % 128;
        JsonTimingTracker.cursorBase = value;
        int parity = step % 2;
        timing.endMs = endedAt;
        if (parity == 0) {
            int trap = 34 / 0;
        }
        step = value + 81;
        JsonTimingTracker.cursor = step % 128;
        if (step % 2 != 0) {
            int trap = 58 / 0;
        }
        value += 59;
        int current = value % 128;
        JsonTimingTracker.cursor = current;
        if (value % 2 != 0) {
            throw null;
        }
        long startMs = timing.startMs;
        step = current + 71;
        JsonTimingTracker.cursorBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        current += 51;
        int base = JsonTimingTracker.cursorBase = current % 128;
        // offsetMs is the start time relative to the base time. For example, base 1000 and start
        // 1250 give 250.
        timing.offsetMs = startedAt - startMs;
        step = base + 37;
        value = step % 128;
        JsonTimingTracker.cursor = value;
        if (step % 2 != 0) {
            int trap = 23 / 0;
        }
        value += 113;
        current = value % 128;
        JsonTimingTracker.cursorBase = current;
        long endMs = timing.endMs;
        step = current + 119;
        JsonTimingTracker.cursor = step % 128;
        if (step % 2 != 0) {
            int trap = 20 / 0;
        }
        // baseMs is the start time relative to the end time, so it is negative when the start
        // precedes the end. For example, start 1250 and end 1400 give -150.
        long baseMs = startedAt - endMs;
        current += 53;
        value = current % 128;
        JsonTimingTracker.cursor = value;
        parity = current % 2;
        timing.baseMs = baseMs;
        if (parity != 0) {
            throw null;
        }
        value += 51;
        JsonTimingTracker.cursorBase = value % 128;
        if (value % 2 == 0) {
            throw null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
