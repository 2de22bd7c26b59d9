/*
 * JsCallHandler holds one record of url, prefix, score, title, loaded and flagged values and
 * exposes it to script callers through invoke, which resolves a method name to an index and then
 * dispatches to the matching setter, getter, summary builder or JSON export. The name is resolved
 * in two steps: a switch on its hashCode, then an equals check against a string built at run time
 * by obtainString or decodeFromTable. toJson nests the url, score and title under one details
 * object and adds the flag only when details is non-empty. Both string helpers keep their loop
 * state in shared static holders and hold a lock on them while they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields hold one record per handler, while every static field is shared by all instances
 * and by both string helpers.
 */
@SuppressWarnings("ALL")
public class JsCallHandler extends NativeObject implements BridgeMethod {

    /**
     * Written only by setUrl and read by getUrl and toJson.
     */
    private String url;
    /**
     * Starts empty, so buildSummary appends nothing when no prefix was ever set, instead of the
     * text null that StringBuilder writes for a null String.
     */
    private String prefix = "";
    /**
     * -1.0 marks an unset score: toJson writes the score only when it is strictly greater than
     * -1.0.
     */
    private double score = -1.0;
    private String title;
    /**
     * Chooses which of the two run-time strings forms the tail of buildSummary's result.
     */
    private boolean loaded;
    private boolean flagged = false;
    /**
     * Shared counter that is recomputed as (other counter + constant) % 128 by nearly every
     * method, so with non-negative inputs it stays in 0..127.
     */
    private static int flowState = 1;
    /**
     * Source characters for decodeFromTable, which reads positions start to start + length - 1.
     */
    private static char[] keyTable = {};
    /**
     * Multiplied by each character's position and XORed into that character by decodeFromTable.
     */
    private static long keyMultiplier = -1784467456536527071L;
    /**
     * XORed, together with cipherSeed and cipherSalt, into every character that obtainString
     * produces.
     */
    private static char cipherMask = '\ucb0a';
    private static long cipherSeed;
    private static int cipherSalt;
    /**
     * Second shared counter, paired with flowState in the same modulo-128 updates.
     */
    private static int flagsData = 0;

    /**
     * Stores the value as given, including null. The surrounding arithmetic only advances the
     * shared counters.
     */
    public final void setUrl(String url) {
        int i = flowState + 85;
        int i1 = i % 128;
        flagsData = i1;
        int i2 = i % 2;
        this.url = url;
        if (i2 != 0) {
            throw null;
        }
        i1 += 23;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reached from invoke through index 1. It returns the field as is, so it gives null until
     * setUrl has run.
     */
    private String getUrl() {
        int i = flowState = (flagsData + 13) % 128;
        String s = url;
        flagsData = (i + 3) % 128;
        return s;
    }

    /**
     * Reached from invoke through index 2. A null passed here makes buildSummary append the text
     * null.
     */
    private void setPrefix(String prefix) {
        int i = flowState;
        this.prefix = prefix;
        flagsData = (i + 5) % 128;
    }

    private String getPrefix() {
        int i = flagsData;
        String str = prefix;
        int i1 = i + 77;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * The argument must be non-null because doubleValue() is called on it. The primitive is stored
     * so that the -1.0 sentinel comparison works.
     */
    public final void setScore(Double score) {
        flowState = (flagsData + 91) % 128;
        this.score = score.doubleValue();
        flowState = (flagsData + 67) % 128;
    }

    /**
     * Boxes the stored primitive, so a handler whose score was never set reports -1.0, not null.
     */
    private Double getScore() {
        int i = flowState + 87;
        flagsData = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        Double d = score;
        flagsData = (flowState + 91) % 128;
        return d;
    }

    public final void setTitle(String title) {
        int i = flowState + 123;
        flagsData = i % 128;
        int i1 = i % 2;
        this.title = title;
        if (i1 != 0) {
            throw null;
        }
    }

    private String getTitle() {
        int i = flagsData + 113;
        int i1 = i % 128;
        flowState = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String str = title;
        i1 += 41;
        flagsData = i1 % 128;
        return str;
    }

    /**
     * Only invoke index 6 reaches this setter, and only buildSummary reads the value.
     */
    private void setLoaded(boolean loaded) {
        int i = flowState;
        this.loaded = loaded;
        int i1 = i + 89;
        flagsData = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    private boolean isLoaded() {
        int i = flowState + 57;
        flagsData = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return loaded;
    }

    /**
     * Builds the result in a fixed order: a run-time opening piece, then the prefix, then a middle
     * piece, then one of two tail pieces chosen by the loaded flag.
     */
    private String buildSummary() {
        flagsData = (flowState + 103) % 128;
        String str;
        // The tail is chosen first and appended last, so changing the loaded flag changes only the
        // end of the result.
        if (!isLoaded()) {
            str = obtainString("", "\0\0\0\0", 48 - AndroidCharacter.getMirror('0'),
                    (char) (34291 - KeyEvent.normalizeMetaState(0)), "").intern();
        } else {
            flagsData = (flowState + 101) % 128;
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            long uptimeMillis = SystemClock.uptimeMillis();
            str = obtainString("", "\0\0\0\0", packedPositionGroup,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    "").intern();
            flagsData = (flowState + 83) % 128;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(obtainString("", "\0\0\0\0", View.combineMeasuredStates(0, 0),
                (char) Drawable.resolveOpacity(0, 0), "").intern());
        // Appended raw, so the prefix sits between the two fixed run-time pieces.
        sb.append(prefix);
        sb.append(obtainString("", "\0\0\0\0",
                (byte) KeyEvent.getModifierMetaStateMask() - 1480851827,
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 45667), "").intern());
        sb.append(str);
        return sb.toString();
    }

    public final void setFlagged(boolean flagged) {
        int i = flowState = (flagsData + 89) % 128;
        this.flagged = flagged;
        flagsData = (i + 41) % 128;
    }

    private boolean isFlagged() {
        int i = flagsData;
        boolean z = flagged;
        flowState = (i + 55) % 128;
        return z;
    }

    /**
     * Returns an empty object when url, title and score are all absent, and otherwise returns an
     * object holding a single details entry.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JSONObject details = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null url or title leaves
            // no entry at all.
            details.put(JsonKeys.URL, url);
            double d = score;
            // For example, 0.5 is written, while the default -1.0, or any value below it such as
            // -3.0, is left out.
            if (d > -1.0) {
                details.put(JsonKeys.SCORE, d);
            }
            details.put(JsonKeys.TITLE, title);
        } catch (JSONException e) {
        }
        // The flag alone never creates details: if url, title and score are all absent, the result
        // stays {} even when flagged is true.
        if (details.length() > 0) {
            int i = flowState;
            flagsData = (i + 65) % 128;
            try {
                if (flagged) {
                    flagsData = (i + 95) % 128;
                    details.put(JsonKeys.FLAGGED, true);
                }
                json.put(JsonKeys.DETAILS, details);
            } catch (JSONException e) {
                // If attaching details fails, the still-empty outer object is returned early.
                return json;
            }
        }
        flowState = (flagsData + 65) % 128;
        return json;
    }

    /**
     * Names are first sorted by hashCode. The equals check then rejects any other name that shares
     * the same hash, so an unknown name maps to -1 and yields null.
     */
    @Override
    public final Object invoke(String methodName, List<Object> args, ScriptSession session) {
        flowState = (flagsData + 17) % 128;
        int hashCode = methodName.hashCode();
        // 6 is the fallback for the one case (701278346) that breaks without assigning i, so that
        // name reaches setLoaded.
        int i = 6;
        switch (hashCode) {
            case -2010356102:
                // Set before the equals check, so a confirmed match keeps 12 (buildSummary) and a
                // mismatch resets it to -1.
                i = 12;
                if (methodName.equals(obtainString("", "\0\0\0\0",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1405547108,
                        (char) TextUtils.getTrimmedLength(""),
                        "").intern())) {
                    break;
                }
                i = -1;
                break;
            case -1679773410: {
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                float pointLength = PointF.length(0.0F, 0.0F);
                if (methodName.equals(decodeFromTable(length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 51,
                        (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern())) {
                    i = 8;
                    break;
                }
                i = -1;
                break;
            }
            case -1457409854:
                if (methodName.equals(obtainString("", "\0\0\0\0",
                        ViewConfiguration.getPressedStateDuration() >> 16,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 43280),
                        "").intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case -1033133001:
                if (methodName.equals(decodeFromTable(12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (KeyEvent.normalizeMetaState(0) + 16283)).intern())) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -869156349: {
                int length = 6 - ExpandableListView.getPackedPositionGroup(0L);
                int start = 127 - AndroidCharacter.getMirror('0');
                float maxVolume = AudioTrack.getMaxVolume();
                if (methodName.equals(decodeFromTable(length, start, (char) (37383 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .intern())) {
                    i = 13;
                    break;
                }
                i = -1;
                break;
            }
            case -303276684: {
                float maxVolume = AudioTrack.getMaxVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!methodName.equals(obtainString("", "\0\0\0\0",
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        "").intern())) {
                    i = -1;
                    break;
                }
                i = 3;
                break;
            }
            case 91962794:
                if (methodName.equals(decodeFromTable(62 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", "", 0) + 65,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case 701278346:
                if (methodName.equals(obtainString("", "\0\0\0\0",
                        (ViewConfiguration.getScrollBarSize() >> 8) - 1585388080, (char) (14297 - Color.red(0)),
                        "").intern())) {
                    break;
                }
                i = -1;
                break;
            case 1006114614:
                if (methodName.equals(obtainString("", "\0\0\0\0", Color.argb(0, 0, 0, 0),
                        (char) (14626 - Color.red(0)),
                        "").intern())) {
                    flagsData = (flowState + 57) % 128;
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case 1009851624: {
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                int start = ViewConfiguration.getTouchSlop() >> 8;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (methodName.equals(decodeFromTable(length, start, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .intern())) {
                    flowState = (flagsData + 25) % 128;
                    i = 2;
                    break;
                }
                i = -1;
                break;
            }
            case 1314266045:
                if (methodName.equals(obtainString("", "\0\0\0\0",
                        -466162773 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                        "").intern())) {
                    int i1 = flowState + 113;
                    flagsData = i1 % 128;
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case 1402845873: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (methodName.equals(obtainString("", "\0\0\0\0",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1840359474,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        "").intern())) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            }
            case 1641431166:
                if (methodName.equals(decodeFromTable(16 - TextUtils.indexOf("", '0', 0), 33 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (19434 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 1712841667:
                if (methodName.equals(obtainString("", "\0\0\0\0", ExpandableListView.getPackedPositionType(0L),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        "").intern())) {
                    int i1 = flowState + 87;
                    flagsData = i1 % 128;
                    i = 5;
                    break;
                }
                i = -1;
                break;
            // Any hash not listed here falls to -1, and the method then returns null.
            default:
                i = -1;
                break;
        }
        // Even indices 0 to 10 are setters and odd indices 1 to 11 are getters, in the order url,
        // prefix, score, loaded, title, flagged. Index 12 builds the summary and 13 exports JSON.
        switch (i) {
            case 0:
                // Setters break out of this switch instead of returning, so they all end at the
                // null return below.
                setUrl(NativeObject.getArgument(args, 0, String.class));
                break;
            case 1:
                return getUrl();
            case 2:
                setPrefix(NativeObject.getArgument(args, 0, String.class));
                break;
            case 3:
                return getPrefix();
            case 4:
                setScore(NativeObject.getArgument(args, 0, Double.class));
                break;
            case 5:
                return getScore();
            case 6:
                setLoaded(NativeObject.getArgument(args, 0, Boolean.class).booleanValue());
                break;
            case 7:
                return isLoaded();
            case 8:
                setTitle(NativeObject.getArgument(args, 0, String.class));
                break;
            case 9:
                return getTitle();
            case 10:
                setFlagged(NativeObject.getArgument(args, 0, Boolean.class).booleanValue());
                // falls through: the updated flag is returned
            case 11:
                return isFlagged();
            case 12:
                // Returns the concatenated string from buildSummary, whose tail depends on the
                // current loaded flag.
                return buildSummary();
            case 13:
                return toJson();
            default:
                break;
        }
        // Reached by every setter except setFlagged, and by any name that maps to -1. The caller
        // receives null in these cases.
        flagsData = (flowState + 29) % 128;
        return null;
    }

    // Decodes a string with a four-char rolling state seeded from the first two arguments.
    private static String obtainString(String seed, String key, int offset, char mask, String data) {
        // Each input string becomes its own char array, which the loop below reads by position.
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        // The lock serializes use of CipherState.index and CipherState.current, which are shared
        // by every call.
        synchronized (CipherState.lock) {
            // Working copies are changed at each step, so each call starts again from the given
            // seed and key.
            char[] seedState = seedChars.clone();
            char[] keyState = keyChars.clone();
            // The per-call parameters enter here: mask is XORed into seed slot 0 and offset is
            // added to key slot 2.
            seedState[0] = (char) (mask ^ seedState[0]);
            keyState[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int index = CipherState.index;
                // Slots form a ring of four. For example, at index 5 the product reads seed slot
                // 1, the carry comes from key slot 3, and slot 0 is overwritten.
                int previous = (index + 2) % 4;
                int next = (index + 3) % 4;
                int product = seedState[index % 4] * 32718;
                char carry = keyState[previous];
                // The low part of seed * 32718 + carry, reduced mod 65535, is the value used for
                // this character.
                char current = (char) ((product + carry) % 65535);
                CipherState.current = current;
                // The quotient of the same kind of sum becomes the next carry, and current
                // replaces that seed slot, so each step depends on all earlier steps.
                keyState[next] = (char) ((seedState[next] * 32718 + carry) / 65535);
                seedState[next] = current;
                // Each output character is the data character XORed with the generated value and
                // with the three static constants, so the output has the same length as data.
                result[index] = (char) (current ^ dataChars[index] ^ cipherSeed ^ cipherSalt ^ cipherMask);
                CipherState.index = index + 1;
            }
            return new String(result);
        }
    }

    // Decodes a slice of the key table starting at the given position.
    private static String decodeFromTable(int length, int start, char mask) {
        // The lock serializes use of the shared TableCipherState.index, which is reset to 0 on
        // each call.
        synchronized (TableCipherState.lock) {
            char[] result = new char[length];
            TableCipherState.index = 0;
            while (TableCipherState.index < length) {
                int index = TableCipherState.index;
                // The long product is truncated to its low 16 bits by the char cast. At index 0
                // the product is 0, so the first character is only keyTable[start] XOR mask.
                result[index] = (char) (keyTable[start + index] ^ index * keyMultiplier ^ mask);
                TableCipherState.index = index + 1;
            }
            return new String(result);
        }
    }
}
