/*
 * Script node for a string literal: the text is decoded at construction, and evaluate quotes it
 * with a constant decoded per call via StringUtils.quote, passes it through the handler's adapter
 * resolve and wraps the result. equals, hashCode and toString work on the decoded text alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class StringLiteralNode extends BaseValue {

    private String text;

    private static char keyC = '\u3861';
    private static char keyD = '\uf436';
    private static char keyA = '\u2f8b';
    private static int stateIndex = 1;
    private static int stateCounter;
    private static char keyB = '\ue469';

    public StringLiteralNode(String encodedText, NodeKind nodeKind) {
        super(nodeKind);
        this.text = StringCodec.decode(encodedText);
    }

    @Override
    public final boolean equals(Object obj) {
        stateCounter = (stateIndex + 41) % 128;
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so subclass instances never compare equal; a null text
        // equals only another null text.
        if (obj == null || getClass() != obj.getClass()) {
            stateCounter = (stateIndex + 89) % 128;
            return false;
        }
        StringLiteralNode other = (StringLiteralNode) obj;
        String str = this.text;
        if (str != null) {
            int i4 = stateCounter + 71;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            boolean equals = str.equals(other.text);
            if (i5 == 0) {
                int i3 = 62 / 0;
            }
            return equals;
        }
        if (other.text == null) {
            stateCounter = (stateIndex + 79) % 128;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = stateIndex + 85;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            String str = this.text;
            int i2 = 47 / 0;
            if (str == null) {
                return 0;
            }
        } else if (this.text == null) {
            // A null text hashes to 0, which keeps hashCode in step with equals treating two null
            // texts as equal.
            return 0;
        }
        int hashCode = this.text.hashCode();
        stateCounter = (stateIndex + 83) % 128;
        return hashCode;
    }

    @Override
    public final String toString() {
        // Returns the bare decoded text, unlike evaluate, which quotes and resolves it.
        int i = stateIndex = (stateCounter + 69) % 128;
        String str = this.text;
        int i2 = i + 1;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 53 / 0;
        }
        return str;
    }

    @Override
    public final ScriptValue evaluate(ScriptScope scope, LifecycleEventHandler lifecycleEventHandler) {
        // The value is whatever the adapter resolves for the quoted text, not the text itself, and
        // the quoting constant is decoded again on every evaluation.
        ScriptValue scriptValue = new ScriptValue(lifecycleEventHandler.getAdapter()
                .resolve(StringUtils.quote(this.text,
                decodeString("", View.combineMeasuredStates(0, 0) + 6).intern())));
        int i = stateIndex + 25;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 45 / 0;
        }
        return scriptValue;
    }

    // Decodes an obfuscated string constant with a 16-round block cipher over char pairs.
    private static String decodeString(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // The lock covers CharDecodeState.index, a static cursor shared by callers; chars are
        // taken in pairs, so an odd-length input would read past its end.
        synchronized (CharDecodeState.lock) {
            char[] decoded = new char[charArray.length];
            CharDecodeState.index = 0;
            char[] cArr = new char[2];
            while (true) {
                int i3 = CharDecodeState.index;
                if (i3 >= charArray.length) {
                    // Only the first i decoded chars are kept; an i beyond the input length
                    // throws.
                    return new String(decoded, 0, i);
                }
                cArr[0] = charArray[i3];
                i3++;
                cArr[1] = charArray[i3];
                // The round sum starts at 58224 and drops by 40503 in each of the 16 rounds; each
                // round rebuilds the second char from the first, then the first from the new
                // second, so the two steps can't be swapped.
                int i4 = 58224;
                for (int i5 = 0; i5 < 16; i5++) {
                    char c = cArr[1];
                    char c2 = cArr[0];
                    char c3 = (char) (c - (c2 + i4 ^ (c2 << 4) + keyC ^ (c2 >>> 5) + keyD));
                    cArr[1] = c3;
                    int mixed = c3 + i4 ^ (c3 << 4) + keyA;
                    cArr[0] = (char) (c2 - ((c3 >>> 5) + keyB ^ mixed));
                    i4 -= 40503;
                }
                int i6 = CharDecodeState.index;
                decoded[i6] = cArr[0];
                decoded[i6 + 1] = cArr[1];
                CharDecodeState.index = i6 + 2;
            }
        }
    }
}
