/*
 * Implements the binary add node of the script evaluator. onEvaluate evaluates the left operand
 * and then the right one through the same scope and handler, and then either joins them as text or
 * adds them as numbers. getSymbol supplies the operator text through the private decode helper.
 * The static counters change on each call and are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class AddExpression extends BaseExpression {
    // Opaque counters that steer the obfuscated control flow.
    private static int seed = 1;
    private static int counter;
    /**
     * Subtracted from every char after the shift is added, so each source char changes by shift
     * minus 164; char arithmetic wraps modulo 65536.
     */
    private static int charOffset = 164;

    public AddExpression(BaseValue left, BaseValue right, NodeKind kind) {
        super(left, right, kind);
    }

    // Decodes an obfuscated string: shifts every char, rotates the result and optionally reverses it.
    private static String decode(int shift, boolean reverse, int rotation, int length, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        synchronized (IntDecoderState.lock) {
            char[] result = new char[length];
            IntDecoderState.index = 0;
            while (true) {
                int index = IntDecoderState.index;
                if (index >= length) {
                    break;
                }
                IntDecoderState.current = source[index];
                result[IntDecoderState.index] = (char) (IntDecoderState.current + shift);
                int position = IntDecoderState.index;
                result[position] -= charOffset;
                IntDecoderState.index = position + 1;
            }

            // The two copies rotate the chars left by rotation: with length 5 and rotation 2,
            // "abcde" becomes "cdeab". A rotation of zero or less skips this step.
            if (rotation > 0) {
                IntDecoderState.amount = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int amount = IntDecoderState.amount;
                System.arraycopy(copy, 0, result, length - amount, amount);
                amount = IntDecoderState.amount;
                System.arraycopy(copy, amount, result, 0, length - amount);
            }

            if (reverse) {
                char[] reversed = new char[length];
                IntDecoderState.index = 0;
                while (true) {
                    int index = IntDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    IntDecoderState.index = index;
                }
                result = reversed;
            }

            return new String(result);
        }
    }

    @Override
    public final ScriptValue onEvaluate(ScriptScope scope, LifecycleEventHandler handler) {
        counter = (seed + 11) % 128;
        // Left is evaluated before right, so any side effects of the operands happen in that
        // order.
        ScriptValue leftValue = left().evaluate(scope, handler);
        ScriptValue rightValue = right().evaluate(scope, handler);
        if (!(leftValue.getRaw() instanceof String)) {
            int branch = seed + 61;
            counter = branch % 128;
            if (branch % 2 != 0) {
                boolean rightIsString = rightValue.getRaw() instanceof String;
                throw null;
            }

            // Control reaches here only when neither raw value is a String; if either side is a
            // String, control falls through to the concatenation at the end.
            if (!(rightValue.getRaw() instanceof String)) {
                Number leftNumber = leftValue.asNumber();
                Number rightNumber = rightValue.asNumber();
                // The result type follows the widest operand: any Double gives a Double sum,
                // otherwise any Long gives a Long sum, and otherwise both sides are cut to int by
                // intValue. So 1 + 2.5 yields 3.5, and a Float 1.9 plus 1 yields 2.
                if (!(leftNumber instanceof Double) && !(rightNumber instanceof Double)) {
                    addLong: {
                        if (!(leftNumber instanceof Long)) {
                            int longBranch = seed + 11;
                            counter = longBranch % 128;
                            if (longBranch % 2 != 0) {
                                boolean rightIsLong = rightNumber instanceof Long;
                                int trap = 66 / 0;
                                if (rightIsLong) {
                                    break addLong;
                                }
                            } else if (rightNumber instanceof Long) {
                                break addLong;
                            }
                            int intValue = leftNumber.intValue();
                            // Int addition wraps on overflow, so Integer.MAX_VALUE + 1 gives
                            // Integer.MIN_VALUE, with no widening to Long.
                            Integer sum = rightNumber.intValue() + intValue;
                            return new ScriptValue(sum);
                        }
                    }
                    long longValue = leftNumber.longValue();
                    Long sum = rightNumber.longValue() + longValue;
                    return new ScriptValue(sum);
                }
                double doubleValue = leftNumber.doubleValue();
                Double sum = rightNumber.doubleValue() + doubleValue;
                return new ScriptValue(sum);
            }
        }

        // StringBuilder.append(Object) goes through String.valueOf, so "a" + 1 gives "a1" and a
        // null raw value is appended as "null".
        String text = new StringBuilder().append(leftValue.getRaw()).append(rightValue.getRaw()).toString();
        return new ScriptValue(text);
    }

    @Override
    public final String getSymbol() {
        seed = (counter + 39) % 128;
        // The result is interned, so repeated calls return the same String instance.
        String symbol = decode(TextUtils.getOffsetBefore("", 0) + 207, true, (android.os.Process.myPid() >> 22) + 1,
                1 - TextUtils.getOffsetBefore("", 0), "\0").intern();
        counter = (seed + 65) % 128;
        return symbol;
    }
}
