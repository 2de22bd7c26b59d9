package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;

import com.caverock.androidsvg.q1_2;

public final class NullLiteral extends BaseValue {
    // Opaque counters that steer the obfuscated control flow.
    private static int counter;
    private static char[] table;
    private static char tableWidth;
    private static NullLiteral INSTANCE;
    private static int seed;

    static {
        seed = 1;
        initTables();
        INSTANCE = new NullLiteral();
        seed = (counter + 11) % 128;
    }

    public NullLiteral() {
        super(NodeKind.of("", -1));
    }

    public static synchronized NullLiteral getInstance() {
        int branch = counter + 87;
        seed = branch % 128;
        NullLiteral instance;
        if (branch % 2 == 0) {
            instance = INSTANCE;
            int trap = 80 / 0;
        } else {
            instance = INSTANCE;
        }
        return instance;
    }

    public static void initTables() {
        tableWidth = '\u0002';
        table = new char[]{'n', 'u', 'l', 'o'};
    }

    @Override
    public final String toString() {
        int branch = counter + 53;
        seed = branch % 128;
        byte shift;
        int length;
        if (branch % 2 == 0) {
            shift = (byte) (101 << TextUtils.lastIndexOf("", '\u0007', 0, 0));
            long threadTime = SystemClock.currentThreadTimeMillis();
            length = 2 % (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        } else {
            shift = (byte) (100 - TextUtils.lastIndexOf("", '0', 0, 0));
            long threadTime = SystemClock.currentThreadTimeMillis();
            length = 5 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        }

        String text = decode(shift, "\u0001\u0000\u00d1\u00d1", length).intern();
        counter = (seed + 117) % 128;
        return text;
    }

    @Override
    public final ScriptValue onEvaluate(ScriptScope scope, LifecycleEventHandler handler) {
        ScriptValue result = new ScriptValue(null);
        int branch = seed + 15;
        counter = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return result;
    }

    // Decodes an obfuscated string by character pairs over a lookup table.
    private static String decode(byte shift, String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String decoded;

        synchronized (DecodeState.lock) {
            char[] lookup = table;
            char width = tableWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }

            if (length > 1) {
                DecodeState.index = 0;

                while (DecodeState.index < length) {
                    DecodeState.charA = source[DecodeState.index];
                    DecodeState.charB = source[DecodeState.index + 1];
                    if (DecodeState.charA == DecodeState.charB) {
                        result[DecodeState.index] = (char) (DecodeState.charA - shift);
                        result[DecodeState.index + 1] = (char) (DecodeState.charB - shift);
                    } else {
                        DecodeState.rowA = DecodeState.charA / width;
                        DecodeState.colA = DecodeState.charA % width;
                        DecodeState.rowB = DecodeState.charB / width;
                        DecodeState.colB = DecodeState.charB % width;
                        if (DecodeState.colA == DecodeState.colB) {
                            DecodeState.rowA = q1_2.w(DecodeState.rowA, width, 1, width);
                            DecodeState.rowB = q1_2.w(DecodeState.rowB, width, 1, width);
                            int first = DecodeState.rowA * width + DecodeState.colA;
                            int second = DecodeState.rowB * width + DecodeState.colB;
                            result[DecodeState.index] = lookup[first];
                            result[DecodeState.index + 1] = lookup[second];
                        } else if (DecodeState.rowA == DecodeState.rowB) {
                            DecodeState.colA = q1_2.w(DecodeState.colA, width, 1, width);
                            DecodeState.colB = q1_2.w(DecodeState.colB, width, 1, width);
                            int first = DecodeState.rowA * width + DecodeState.colA;
                            int second = DecodeState.rowB * width + DecodeState.colB;
                            result[DecodeState.index] = lookup[first];
                            result[DecodeState.index + 1] = lookup[second];
                        } else {
                            int first = DecodeState.rowA * width + DecodeState.colB;
                            int second = DecodeState.rowB * width + DecodeState.colA;
                            result[DecodeState.index] = lookup[first];
                            result[DecodeState.index + 1] = lookup[second];
                        }
                    }

                    DecodeState.index += 2;
                }
            }

            decoded = new String(result);
        }
        return decoded;
    }
}
