package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.caverock.androidsvg.q1_2;

public final class BreakExpression extends Expression {
    // Opaque counters that steer the obfuscated control flow.
    private static int seed = 1;
    private static int counter;
    private static char tableWidth = '\u0003';
    private static char[] table = {'b', 'r', 'e', 'a', 'k', ';', 'c', 'd', 'f'};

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

    @Override
    public final String toString() {
        seed = (counter + 35) % 128;
        byte shift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 19);
        long threadTime = SystemClock.currentThreadTimeMillis();
        String text = decode(shift, "\u0001\u0002\u0000\u0005\u0005\u0003",
                7 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1))).intern();
        int branch = seed + 105;
        counter = branch % 128;
        if (branch % 2 != 0) {
            int trap = 31 / 0;
        }

        return text;
    }

    @Override
    public final ScriptValue evaluate(ScriptScope scope, LifecycleEventHandler handler) {
        ScriptValue result = new ScriptValue(null);
        result.markBreak();
        int branch = counter + 13;
        seed = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return result;
    }
}
