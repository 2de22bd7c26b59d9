/*
 * Holds one matching rule built from a JSON object. A mode string selects one of four RuleMode
 * values, and a second string is split into a list of values. matches then tests a given string
 * against that list according to the mode. Both JSON keys, the mode names and the split pattern
 * are produced by decodeConstant, which works on shared static tables under a lock. Any exception
 * while matching is reported through ErrorLogger and counts as no match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class RuleConfig {

    /**
     * Fallback table that decodeConstant reads only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Both counters are kept modulo 128, so they stay in 0..127; the result never depends on them.
     */
    private static int flowState = 1;
    private static int flowStateAlt;
    /**
     * Added to every table index in decodeConstant; call sites pass a large negative i3 that
     * mostly cancels it, so keyOffsetA + i3 lands inside byteTable.
     */
    private static int keyOffsetA = 425941776;
    /**
     * Added to i2 in decodeConstant to form the first character of the decoded string.
     */
    private static int keyOffsetB = -676277602;
    /**
     * Added both to the length argument of decodeConstant and to any length read from the table.
     */
    private static int baseOffset = 49;
    private static byte[] byteTable = {-11, -9, 5, -8, 17, 2, -23, 19, -17, 7, 13, 1, 8, 3, 7, 3, -2, 3, -8, -1, 44, -34, -7,
            10, 1, -18, 10, 37, -46, 3, -5, 17, -2, -9, 0, -1, 44, -7, 10, 1, -18, 10, 37, -32, -8, -9, 6, 7, -11, 83,
            -78, 5, 73, -82, 3, -3, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Never null after construction, because parseMode returns an enum constant on every path.
     */
    private RuleMode mode;
    /**
     * Either an empty ArrayList or a fixed-size Arrays.asList view, so callers must not add to or
     * remove from it.
     */
    private List<String> values;

    public RuleConfig(JSONObject jsonObject) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // optString returns "" for a missing key, so parseMode receives "", whose hash 0 falls to
        // the default branch and yields UNKNOWN.
        this.mode = parseMode(jsonObject.optString(decodeConstant(-45 - KeyEvent.keyCodeFromString(""), 659500502 - Color.rgb(0, 0, 0), (byte) (-16777216 - Color.rgb(0, 0, 0)), (short) KeyEvent.normalizeMetaState(0), (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 425941777).intern()));
        // A missing or empty value string gives an empty list, which makes BELOW and RANGE always
        // return false.
        this.values = splitValues(jsonObject.optString(decodeConstant((ViewConfiguration.getEdgeSlop() >> 16) - 47, 676277719 - (byte) KeyEvent.getModifierMetaStateMask(), (byte) (ViewConfiguration.getTapTimeout() >> 16), (short) View.resolveSize(0, 0), -425941773 - Color.red(0)).intern()));
    }

    private static RuleMode parseMode(String name) {
        byte b2;
        // Dispatches on hashCode first, then confirms with equals because different strings can
        // share a hash; b2 stays -1 when no name matches.
        switch (name.hashCode()) {
            case 92611485:
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                b2 = (name.equals(decodeConstant(-44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), View.MeasureSpec.getMode(0) + 676277699, (byte) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), (short) (android.os.Process.myPid() >> 22), -425941768 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) ? (byte) 1 : (byte) -1;
                break;
            case 93621297:
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                b2 = (name.equals(decodeConstant((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) - 43, Drawable.resolveOpacity(0, 0) + 676277700, (byte) (android.os.Process.myTid() >> 22), (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), -425941765 - MotionEvent.axisFromString("")).intern())) ? (byte) 2 : (byte) -1;
                break;
            case 96946943:
                b2 = (name.equals(decodeConstant(-45 - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 676277703, (byte) KeyEvent.getDeadChar(0, 0), (short) ExpandableListView.getPackedPositionType(0L), -425941773 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) ? (byte) 0 : (byte) -1;
                break;
            default:
                b2 = -1;
                break;
        }
        // Maps the matched index to an enum constant, so any unrecognized name becomes UNKNOWN
        // rather than an error.
        switch (b2) {
            case 0:
                return RuleMode.CONTAINS;
            case 1:
                return RuleMode.RANGE;
            case 2:
                flowState = (flowStateAlt + 83) % 128;
                return RuleMode.BELOW;
            default:
                flowState = (flowStateAlt + 11) % 128;
                return RuleMode.UNKNOWN;
        }
    }

    private static List<String> splitValues(String text) {
        ArrayList arrayList = new ArrayList();
        // TextUtils.isEmpty is true for both null and "", so no split is attempted on either.
        if (TextUtils.isEmpty(text)) {
            return arrayList;
        }
        flowStateAlt = (flowState + 53) % 128;
        // The pattern is a regular expression for String.split, which drops trailing empty pieces.
        List<String> result = Arrays.asList(text.split(decodeConstant(TextUtils.indexOf("", "", 0) - 48, Gravity.getAbsoluteGravity(0, 0) + 676277646, (byte) (-1 - ImageFormat.getBitsPerPixel(0)), (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.combineMeasuredStates(0, 0) - 425941760).intern()));
        flowState = (flowStateAlt + 87) % 128;
        return result;
    }

    /**
     * Decides whether value satisfies the rule; the outcome depends only on mode and values, and
     * exceptions are turned into false.
     */
    public final boolean matches(String value) {
        flowState = (flowStateAlt + 71) % 128;
        try {
            switch (this.mode) {
                // An unknown mode accepts every value, so a rule whose mode is missing or
                // unrecognized never filters anything out.
                case UNKNOWN:
                    flowStateAlt = (flowState + 93) % 128;
                    return true;
                case CONTAINS:
                    return this.values.contains(value);
                case BELOW:
                    // Only the first list element is consulted, and value passes when
                    // StringUtils.compare ranks it before that element.
                    if (this.values.size() > 0) {
                        return StringUtils.compare(value, this.values.get(0)) < 0;
                    }
                    return false;
                case RANGE:
                    // The first element acts as an inclusive lower bound: a compare result of 0
                    // still matches.
                    if (this.values.size() > 0) {
                        int i = flowStateAlt + 121;
                        flowState = i % 128;
                        return StringUtils.compare(value, this.values.get(0)) >= 0;
                    }
                    return false;
                default:
                    return false;
            }
        } catch (Exception e) {
            // elapsedRealtime and the other platform calls only feed the arguments of the
            // decodeConstant calls that build the log text.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorLogger.log(decodeConstant(-27 - (ViewConfiguration.getTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 676277669, (byte) (android.os.Process.myPid() >> 22), (short) (1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), -425941760 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), decodeConstant(-28 - TextUtils.indexOf("", '0', 0, 0), 676277671 - TextUtils.indexOf("", "", 0, 0), (byte) KeyEvent.normalizeMetaState(0), (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 425941739).intern(), e, false);
            return false;
        }
    }

    // Decodes an obfuscated string constant from the byte table.
    private static String decodeConstant(int i, int i2, byte b2, short s, int i3) {
        String str;
        // The working state lives in static DecodeState2 fields, so the lock keeps concurrent
        // decodes from overwriting each other's index and previous character.
        synchronized (DecodeState2.lock) {
            StringBuilder sb = new StringBuilder();
            // The output length is i + baseOffset; a sum of exactly -1 means the length is read
            // from the table instead.
            int i4 = i + baseOffset;
            int i5 = 0;
            if (i4 == -1) {
                i5 = 1;
            }
            if (i5 != 0 && byteTable != null) {
                i4 = (byte) (byteTable[keyOffsetA + i3] + baseOffset);
            } else if (i5 != 0) {
                i4 = (short) (shortTable[keyOffsetA + i3] + baseOffset);
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (i4 > 0) {
                // The index starts at the far end of the slice and is decremented on each step, so
                // the table is read backwards.
                DecodeState2.index = (((i3 + i4) - 2) + keyOffsetA) + i5;
                DecodeState2.key = b2;
                DecodeState2.current = (char) (i2 + keyOffsetB);
                sb.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.counter = 1;
                while (DecodeState2.counter < i4) {
                    if (byteTable != null) {
                        byte[] bArr = byteTable;
                        byte b3 = bArr[DecodeState2.index];
                        DecodeState2.index = DecodeState2.index - 1;
                        // Each character is the previous one plus (table entry + s, truncated to a
                        // byte) XOR key, so characters are stored as differences from their
                        // predecessor.
                        DecodeState2.current = (char) (DecodeState2.previous + (((byte) (b3 + s)) ^ DecodeState2.key));
                    } else {
                        short[] sArr = shortTable;
                        short s2 = sArr[DecodeState2.index];
                        DecodeState2.index = DecodeState2.index - 1;
                        DecodeState2.current = (char) (DecodeState2.previous + (((short) (s2 + s)) ^ DecodeState2.key));
                    }
                    sb.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.counter++;
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
