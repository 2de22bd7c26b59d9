/*
 * Groups an ordered sequence of child expressions into one block node. evaluate runs the children
 * in array order inside one child scope and returns the first result that is flagged, read-only or
 * hidden. Otherwise it returns the last child's result, or a ScriptValue holding null when there
 * are no children. equals and hashCode compare the child arrays element by element. toString joins
 * each child's text between fragments made by the private decode helper, which reads the shared
 * cipher table under a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.caverock.androidsvg.q1_2;

import java.util.Arrays;
import java.util.List;

public final class ExpressionList extends Expression {
    // Opaque counters that steer the obfuscated control flow.
    private static int seed = 1;
    private static int counter;
    /**
     * Source table for decode; each caller picks a window with offset and length, so offset +
     * length must not exceed the table's 8 entries.
     */
    private static char[] cipherChars = {'\ucac8', '\ud279', '\ue44d', '\ufc8d', '\ud5cd', '\uae0d', '\n', '}'};
    /**
     * Multiplied by the char position in decode, so at position 0 this term is zero and only the
     * mask changes the table char.
     */
    private static long cipherKey = 5833130350420039872L;
    private Expression[] children;

    /**
     * The list is copied into a new array of its exact size, so later changes to the list do not
     * alter this node; an empty list gives an empty array.
     */
    public ExpressionList(List<Expression> list) {
        this.children = new Expression[list.size()];
        list.toArray(this.children);
    }

    @Override
    public final boolean equals(Object object) {
        counter = (seed + 111) % 128;
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class<?> type = object.getClass();
            // An exact class match is required, so only another ExpressionList can compare equal.
            if (ExpressionList.class == type) {
                ExpressionList expressionList = (ExpressionList) object;
                Expression[] expressions = this.children;
                if (expressions != null) {
                    seed = (counter + 55) % 128;
                    // Arrays.equals needs the same length and pairwise equal children in the same
                    // order, so two lists with the same statements in a different order are
                    // unequal.
                    return Arrays.equals(expressions, expressionList.children);
                }
                // Two lists whose arrays are both null count as equal.
                if (expressionList.children == null) {
                    seed = (counter + 69) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int branch = counter + 91;
        int next = branch % 128;
        seed = next;
        if (branch % 2 == 0) {
            Expression[] expressions = this.children;
            int trap = 96 / 0;
            if (expressions != null) {
                return Arrays.hashCode(this.children);
            }
        } else if (this.children != null) {
            // Arrays.hashCode combines the element hashes in order, which keeps it consistent with
            // the Arrays.equals check in equals.
            return Arrays.hashCode(this.children);
        }
        next += 3;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 34 / 0;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int length = 2 - Gravity.getAbsoluteGravity(0, 0);
        int offset = Color.rgb(0, 0, 0) + 16777216;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The opening fragment comes first. Each child then gets its own leading and trailing
        // fragment around its toString text, and a closing fragment is added at the end.
        stringBuilder.append(decode(length, offset,
                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 51890)).intern());
        Expression[] expressionArray = this.children;
        int n = expressionArray.length;
        for (int i = 0; i < n; ++i) {
            counter = (seed + 19) % 128;
            Expression expression = expressionArray[i];
            int n2 = 4 - (KeyEvent.getMaxKeyCode() >> 16);
            int n3 = 2 + ExpandableListView.getPackedPositionGroup(0L);
            int n4 = 58477 - KeyEvent.keyCodeFromString("");
            stringBuilder.append(decode(n2, n3, (char) n4).intern());
            stringBuilder.append(expression.toString());
            n2 = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long l = ExpandableListView.getPackedPositionForGroup(0);
            n3 = l < 0L ? -1 : (l == 0L ? 0 : 1);
            n3 += 6;
            char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            stringBuilder.append(decode(n2, n3, c).intern());
            counter = (seed + 109) % 128;
        }
        int closingLength = -TextUtils.indexOf("", '0', 0, 0);
        int closingOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
        float f = TypedValue.complexToFloat(0);
        char c = (char) (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1));
        return q1_2.k(decode(closingLength, closingOffset, c), stringBuilder);
    }

    @Override
    public final ScriptValue evaluate(ScriptScope parentScope, LifecycleEventHandler lifecycleEventHandler) {
        ScriptValue scriptValue = new ScriptValue(null);
        // One new ScriptScope built on the caller's store is shared by every child of this list.
        ScriptScope scope = new ScriptScope(parentScope);
        Expression[] expressionArray = this.children;
        int n = expressionArray.length;
        int i = 0;
        while (i < n) {
            int branch = counter + 55;
            seed = branch % 128;
            if (branch % 2 == 0) {
                expressionArray[i].evaluate(scope, lifecycleEventHandler).isFlagged();
                throw null;
            }
            // Each child sees the variables written by earlier children, because all of them use
            // the same scope.
            scriptValue = expressionArray[i].evaluate(scope, lifecycleEventHandler);
            // Any one of the three states stops the loop and returns that value at once, so the
            // remaining children are not evaluated. A plain value moves on to the next child.
            if (!scriptValue.isFlagged() && !scriptValue.isReadOnly()) {
                seed = (counter + 117) % 128;
                if (!scriptValue.isHidden()) {
                    i++;
                    continue;
                }
            }
            return scriptValue;
        }
        // Reached after the last child: it returns that child's result, or the initial
        // null-holding value when the array is empty.
        return scriptValue;
    }

    // Decodes an obfuscated string by xoring table chars with a position-dependent key.
    private static String decode(int length, int offset, char mask) {
        synchronized (CharDecoderState.lock) {
            char[] cArray = new char[length];
            CharDecoderState.index = 0;
            while (true) {
                int index = CharDecoderState.index;
                if (index >= length) {
                    return new String(cArray);
                }
                // Each output char is the table char at offset + index, XORed with index times
                // cipherKey and with mask. The cast to char keeps only the low 16 bits of the long
                // result.
                cArray[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
                index++;
                CharDecoderState.index = index;
            }
        }
    }
}
