/*
 * encode and decode are inverses: decode(encode(s)) returns s for any string. decode accepts more
 * than encode writes, because an escape it does not know simply yields the escaped character.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The escaped form scripts write their names and strings in: a backslash before a quote, a
 * backslash or a control character (\n, \t, \r, \b, \f, or \\uXXXX for the others).
 */
public final class StringCodec {

    private StringCodec() {
    }

    /**
     * null passes through as null; characters from the space upward, non-ASCII ones included, are
     * copied unchanged.
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\t': out.append("\\t"); break;
                case '\r': out.append("\\r"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                default:
                    if (c < ' ') {
                        // Any other control character becomes a u escape with four lowercase hex
                        // digits; for example, char 1 is written as backslash, u, 0001.
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    /** The text with its escapes resolved; a malformed escape throws IllegalArgumentException. */
    public static String decode(String text) {
        // A text with no backslash has nothing to resolve, so the same instance is returned
        // without a copy.
        if (text == null || text.indexOf('\\') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            // A lone backslash at the very end is rejected rather than dropped.
            if (++i >= text.length()) {
                throw new IllegalArgumentException("Escape at the end of " + text);
            }
            char e = text.charAt(i);
            switch (e) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u':
                    // With the u at index i, the last hex digit sits at i + 4, and that index must
                    // lie inside the text.
                    if (i + 4 >= text.length()) {
                        throw new IllegalArgumentException("Short \\u escape in " + text);
                    }
                    // A non-hex digit makes parseInt throw NumberFormatException, which is an
                    // IllegalArgumentException, so the stated contract holds. For example, u0041
                    // yields 'A'; i then moves to the last digit, and the loop's i++ steps past
                    // it.
                    out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                    i += 4;
                    break;
                default:
                    // Any other escaped character stands for itself, so an escaped quote gives a
                    // quote, an escaped backslash gives a backslash, and an escaped q gives q.
                    out.append(e);
            }
        }
        return out.toString();
    }
}
