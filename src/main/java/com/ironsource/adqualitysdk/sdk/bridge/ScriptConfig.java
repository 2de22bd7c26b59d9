package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.caverock.androidsvg.q1_2;

import org.json.JSONObject;

public final class ScriptConfig {
    private static int stateIndex;
    private boolean verbose;

    private boolean enabled;
    private String value;

    private static char[] keyTable = {};
    private static int stateCounter = 1;
    private static char keySeed = '\u0004';

    public ScriptConfig(JSONObject data) {
        this.verbose = data.optBoolean(decodeString((byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 86), "", ExpandableListView.getPackedPositionType(0L) + 10).intern());
        this.enabled = data.optBoolean(decodeString((byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 117), "", 9 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        this.value    = StringCodec.decode(data.optString(decodeString((byte) (45 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6).intern()));
    }

    // Decodes an obfuscated string constant using a digraph substitution table.
    private static String decodeString(byte b, String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (DecodeState.lock) {
            char[] table = keyTable;
            char seed = keySeed;
            char[] decoded = new char[i];
            if (i % 2 != 0) {
                i--;
                decoded[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                for (DecodeState.index = 0; DecodeState.index < i; DecodeState.index += 2) {
                    DecodeState.charA = charArray[DecodeState.index];
                    DecodeState.charB = charArray[DecodeState.index + 1];
                    if (DecodeState.charA == DecodeState.charB) {
                        decoded[DecodeState.index] = (char) (DecodeState.charA - b);
                        decoded[DecodeState.index + 1] = (char) (DecodeState.charB - b);
                    } else {
                        DecodeState.quotA = DecodeState.charA / seed;
                        DecodeState.remA = DecodeState.charA % seed;
                        DecodeState.quotB = DecodeState.charB / seed;
                        DecodeState.remB = DecodeState.charB % seed;
                        if (DecodeState.remA == DecodeState.remB) {
                            DecodeState.quotA = q1_2.w(DecodeState.quotA, seed, 1, seed);
                            DecodeState.quotB = q1_2.w(DecodeState.quotB, seed, 1, seed);
                            decoded[DecodeState.index] = table[DecodeState.quotA * seed + DecodeState.remA];
                            decoded[DecodeState.index + 1] = table[DecodeState.quotB * seed + DecodeState.remB];
                        } else if (DecodeState.quotA == DecodeState.quotB) {
                            DecodeState.remA = q1_2.w(DecodeState.remA, seed, 1, seed);
                            DecodeState.remB = q1_2.w(DecodeState.remB, seed, 1, seed);
                            decoded[DecodeState.index] = table[DecodeState.quotA * seed + DecodeState.remA];
                            decoded[DecodeState.index + 1] = table[DecodeState.quotB * seed + DecodeState.remB];
                        } else {
                            decoded[DecodeState.index] = table[DecodeState.quotA * seed + DecodeState.remB];
                            decoded[DecodeState.index + 1] = table[DecodeState.quotB * seed + DecodeState.remA];
                        }
                    }
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    public final String getValue() {
        int i = stateCounter;
        String str = this.value;
        stateIndex = (i + 93) % 128;
        return str;
    }

    public final boolean isEnabled() {
        int i = stateIndex;
        int i2 = i + 125;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        boolean z = this.enabled;
        i += 47;
        stateCounter = i % 128;
        return z;
    }

    public final boolean isVerbose() {
        int i = stateCounter + 79;
        stateIndex = i % 128;
        boolean z;
        if (i % 2 != 0) {
            z = this.verbose;
            int i3 = 22 / 0;
        } else {
            z = this.verbose;
        }
        return z;
    }
}
