/*
 * Rewrites timing values in a JSON response by shifting stored times by one of two offsets held in
 * the fields. tryApply is the entry point: when the response lacks both marker fields and
 * hasPending has been set, it calls applyTiming. applyTiming uses the baseMs shift if the
 * response's id matches sessionId or its own elapsed span agrees with endMs - startMs within 10
 * ms, and the offsetMs shift otherwise. It writes the shifted time under JsonKeys.timeKey and
 * hands that choice to putElapsed and restoreTimes, which shift further fields the same way. Field
 * names are built at run time by decodePlayfair and decodeXor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTimingTracker {
    /**
     * Static counters stepped modulo 128 as methods run. Only the parity of each step is read, to
     * pick between two branches.
     */
    public static int cursor;
    public static int cursorBase = 1;
    public static final char[] playfairTable = {};
    /**
     * Null means no timing context is set, and tryApply then skips the response. False makes
     * applyTiming also write a false flag into the response.
     */
    public Boolean hasPending;
    /**
     * startMs and endMs bound the SDK-measured span that isWithinTolerance compares with the
     * response.
     */
    public long startMs;

    /**
     * Added to response times when the response is matched to this session or falls within
     * tolerance.
     */
    public long baseMs;
    /**
     * Compared with an int field of the response, which is read with default 1 when missing.
     */
    public int sessionId;
    public long endMs;
    /**
     * Added to response times when the response is not matched.
     */
    public long offsetMs;

    // Decodes a string obfuscated with a 5x5 Playfair-style table.
    public static String decodePlayfair(byte offset, String cipherText, int length) {
        char[] input = cipherText.toCharArray();
        // The method works on the static DecodeState fields, so the shared lock keeps concurrent
        // decodes from mixing positions.
        synchronized (DecodeState.lock) {
            char[] matrix = playfairTable;
            char[] output = new char[length];
            // With an odd length the last char is shifted back by offset alone, and the pair loop
            // covers the even prefix. For length 5, output[4] is set here and pairs 0-1 and 2-3
            // follow.
            if (length % 2 != 0) {
                length -= 1;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.first = input[DecodeState.index];
                    DecodeState.second = input[DecodeState.index + 1];
                    // A pair of equal chars is not looked up in the grid; both chars are just
                    // shifted back by offset.
                    if (DecodeState.first == DecodeState.second) {
                        output[DecodeState.index] = (char) (input[DecodeState.index] - offset);
                        output[DecodeState.index + 1] = (char) (input[DecodeState.index + 1] - offset);
                    } else {
                        // Each char value is read as a cell of a 5x5 grid in row-major order, so
                        // chars of unequal pairs need values from 0 to 24. For chars 7 and 13 the
                        // cells are row 1 column 2 and row 2 column 3.
                        DecodeState.row1 = DecodeState.first / 5;
                        DecodeState.col1 = DecodeState.first % 5;
                        DecodeState.row2 = DecodeState.second / 5;
                        DecodeState.col2 = DecodeState.second % 5;
                        // Same column: each char takes the cell one row up, and row 0 wraps to row
                        // 4.
                        if (DecodeState.col1 == DecodeState.col2) {
                            DecodeState.row1 = (DecodeState.row1 + 4) % 5;
                            DecodeState.row2 = (DecodeState.row2 + 4) % 5;
                            output[DecodeState.index] = matrix[(DecodeState.row1 * 5) + DecodeState.col1];
                            output[DecodeState.index + 1] = matrix[(DecodeState.row2 * 5) + DecodeState.col2];
                        } else if (DecodeState.row1 == DecodeState.row2) {
                            DecodeState.col1 = (DecodeState.col1 + 4) % 5;
                            DecodeState.col2 = (DecodeState.col2 + 4) % 5;
                            output[DecodeState.index] = matrix[(DecodeState.row1 * 5) + DecodeState.col1];
                            output[DecodeState.index + 1] = matrix[(DecodeState.row2 * 5) + DecodeState.col2];
                        } else {
                            output[DecodeState.index] = matrix[(DecodeState.row1 * 5) + DecodeState.col2];
                            output[DecodeState.index + 1] = matrix[(DecodeState.row2 * 5) + DecodeState.col1];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            return new String(output);
        }
    }

    // Decodes a string XOR-ed with a position-dependent key and a fixed 64-bit mask.
    public static String decodeXor(String cipherText, int key) {
        char[] input = cipherText.toCharArray();
        // Index and key live in the static CharDecryptState, hence the shared lock.
        synchronized (CharDecryptState.lock) {
            CharDecryptState.key = key;
            char[] output = new char[input.length];
            for (CharDecryptState.index = 0; CharDecryptState.index < input.length; CharDecryptState.index++) {
                // Multiplication binds tighter than XOR, so each char is XOR-ed with key times its
                // position and then with the long constant. The cast keeps only the low 16 bits.
                // With key 3, the char at position 2 is XOR-ed with 6 before the constant.
                output[CharDecryptState.index] = (char) (int) (input[CharDecryptState.index] ^ CharDecryptState.key * CharDecryptState.index ^ 0xe4731067004ff36aL);
            }
            return new String(output);
        }
    }

    /**
     * tryApply calls this only after checking that hasPending is non-null, because the unboxing
     * below needs a value.
     */
    public final void applyTiming(JSONObject response) {
        int counter = cursorBase + 85;
        cursor = counter % 128;
        int parity = counter % 2;
        int sessionId = this.sessionId;
        boolean insideWindow;
        long mapped;
        try {
            // The matched branch runs when the response's int id, defaulting to 1, equals
            // sessionId, or when isWithinTolerance accepts the response's elapsed span. The id
            // check comes first and short-circuits.
            if ((parity != 0
                    ? response.optInt(decodeXor("", 13445 % TextUtils.lastIndexOf("", '\0')).intern(), 1) == sessionId
                    : response.optInt(decodeXor("", TextUtils.lastIndexOf("", '0') + 4988).intern(), 1) == sessionId)
                    || isWithinTolerance(response)) {
                // Matched: a stored time, read as 0 when absent, is shifted by baseMs, and baseMs
                // itself is written into the response.
                mapped = response.optLong(decodePlayfair((byte) (TextUtils.indexOf("", '0', 0) + 81), "",
                        View.MeasureSpec.getSize(0) + 2).intern()) + this.baseMs;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                response.put(decodePlayfair((byte) (22 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                        "", View.MeasureSpec.getMode(0) + 3).intern(), this.baseMs);
                insideWindow = true;
            } else {
                // Unmatched: a stored time is shifted by offsetMs instead, and offsetMs is written
                // into the response.
                long threadTime = SystemClock.currentThreadTimeMillis();
                mapped = response.optLong(decodePlayfair((byte) ((threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1) + 53), "",
                        ExpandableListView.getPackedPositionType(0L) + 3).intern()) + this.offsetMs;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                response.put(decodeXor("",
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 34298).intern(), this.offsetMs);
                cursor = (cursorBase + 57) % 128;
                insideWindow = false;
            }
        } catch (JSONException jsonException) {
            // If writing the offset fails, the method stops and the shifted time is never stored.
            return;
        }
        try {
            // The shifted time goes under JsonKeys.timeKey and replaces any value already there.
            response.put(JsonKeys.timeKey, mapped);
            // Unboxing hasPending here is why callers must ensure it is not null.
            if (!this.hasPending) {
                byte offset = (byte) (49 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long threadTime = SystemClock.currentThreadTimeMillis();
                response.put(decodePlayfair(offset, "",
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2).intern(), false);
            }
            // The branch choice is passed on so that putElapsed and restoreTimes shift by the same
            // offset as the main time.
            putElapsed(response, insideWindow);
            restoreTimes(response, insideWindow);
        } catch (JSONException jsonException) {
            // Timing fields are best effort; a failed write leaves the response as it is.
        }
    }

    /**
     * Returns true only when applyTiming ran without throwing. A response that already carries
     * either marker field, or a tracker whose hasPending is null, is left untouched and gives
     * false.
     */
    public final boolean tryApply(JSONObject response) {
        cursor = (cursorBase + 17) % 128;
        if (!response.has(decodePlayfair((byte) (23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", 3 - Color.red(0)).intern())
                && !response.has(decodeXor("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34297).intern())) {
            if (this.hasPending != null) {
                int counter = cursorBase + 89;
                cursor = counter % 128;
                int parity = counter % 2;
                try {
                    if (parity != 0) {
                        applyTiming(response);
                        return true;
                    }
                    applyTiming(response);
                    return true;
                } catch (Exception beaconException) {
                    // Any runtime failure in applyTiming is logged through ErrorLogger as
                    // non-fatal, and the method then falls through to return false.
                    float maxVolume = AudioTrack.getMaxVolume();
                    String tag = decodeXor("", 14714 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ErrorLogger.log(tag,
                            decodePlayfair((byte) (65 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    "", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24).intern(),
                            beaconException, false);
                }
            }
        } else {
            int counter = cursorBase + 37;
            cursor = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
        }
        int counter = cursorBase + 15;
        cursor = counter % 128;
        if (counter % 2 != 0) {
            int guard = 85 / 0;
        }
        return false;
    }

    /**
     * Acts only when the response has the trigger field. A stored long, read as 0 if absent, is
     * then shifted by baseMs when withOffset is true or by offsetMs otherwise, and written to a
     * result field. For example, a stored 400 with offsetMs 1500 writes 1900.
     */
    public final void putElapsed(JSONObject response, boolean withOffset) {
        cursor = (cursorBase + 59) % 128;
        if (response.has(decodePlayfair((byte) (36 - KeyEvent.normalizeMetaState(0)), "", 2 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
            long stored;
            long base;
            if (!withOffset) {
                stored = response.optLong(decodePlayfair((byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 36),
                        "", ExpandableListView.getPackedPositionType(0L) + 3).intern());
                base = this.offsetMs;
            } else {
                cursorBase = (cursor + 47) % 128;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                stored = response.optLong(decodePlayfair((byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21),
                        "", 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
                base = this.baseMs;
            }
            long elapsed = stored + base;
            try {
                response.put(decodePlayfair((byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36), "", Color.red(0) + 3).intern(), elapsed);
            } catch (JSONException e) {
                // A failed write returns at once and leaves the response without the shifted
                // field.
                return;
            }
            int counter = cursorBase + 47;
            cursor = counter % 128;
            if (counter % 2 != 0) {
                int guard = 28 / 0;
            }
        }
    }

    /**
     * Shifts one time inside a nested timing object, if the response has one, using baseMs when
     * withOffset is true and offsetMs otherwise. A missing stored time reads as 0 and leaves the
     * object unchanged.
     */
    public final void restoreTimes(JSONObject response, boolean withOffset) {
        float minVolume = AudioTrack.getMinVolume();
        JSONObject timingJson = response.optJSONObject(decodePlayfair((byte) (28 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                "", 9 - TextUtils.getTrimmedLength("")).intern());
        if (timingJson != null) {
            Long timeRef = null;
            if (!withOffset) {
                long stored = timingJson.optLong(decodePlayfair((byte) (32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        "", (ViewConfiguration.getTouchSlop() >> 8) + 1).intern());
                // optLong yields 0 for a missing field, so this test also skips absent times.
                if (stored > 0L) {
                    cursor = (cursorBase + 21) % 128;
                    timeRef = stored + this.offsetMs;
                    cursor = (cursorBase + 39) % 128;
                }
            } else {
                int counter = cursor + 33;
                cursorBase = counter % 128;
                if (counter % 2 == 0) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long stored = timingJson.optLong(decodeXor("",
                            (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1) + 43398).intern());
                    if (stored > 1L) {
                        timeRef = stored + this.baseMs;
                    }
                } else {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long stored = timingJson.optLong(decodeXor("",
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43398).intern());
                    if (stored > 0L) {
                        timeRef = stored + this.baseMs;
                    }
                }
            }
            // The shifted value is written back into the nested object, and the response holds
            // that same object, so it sees the change.
            if (timeRef != null) {
                int counter = cursor + 43;
                cursorBase = counter % 128;
                String key;
                if (counter % 2 == 0) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    byte offset = (byte) ((maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1) * 18);
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    key = decodePlayfair(offset, "", 0);
                } else {
                    float maxVolume = AudioTrack.getMaxVolume();
                    key = decodePlayfair((byte) (33 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "",
                            1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                }
                try {
                    timingJson.put(key.intern(), timeRef);
                } catch (JSONException e) {
                    return;
                }
            }
        }
        int counter = cursor + 87;
        cursorBase = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Compares the SDK-measured span endMs - startMs with the difference of two long fields in the
     * response, each read as 0 when missing, and accepts a gap of up to 10 ms either way. For
     * example, startMs 1000 and endMs 1250 give 250, fields 5300 and 5045 give 255, and the gap of
     * 5 passes.
     */
    public final boolean isWithinTolerance(JSONObject response) {
        cursor = (cursorBase + 107) % 128;
        long sdkElapsed = this.endMs - this.startMs;
        long sentElapsed = response.optLong(decodePlayfair((byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 54), "", 2 - TextUtils.indexOf("", '0')).intern())
                - response.optLong(decodePlayfair((byte) (Color.red(0) + 80), "", 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        // The 10 ms bound is inclusive, so a gap of exactly 10 still matches.
        if (Math.abs(sdkElapsed - sentElapsed) <= 10L) {
            return true;
        }
        int counter = cursorBase + 41;
        cursor = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return false;
    }
}
