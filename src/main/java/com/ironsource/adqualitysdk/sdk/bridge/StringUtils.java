/*
 * Static helpers: compare orders version strings part by part, compareStrings gives the same
 * ordering under another name, and quote wraps a text in a chosen quote mark.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** String helpers of the script engine and its rules. */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Compares as version strings: dot-separated parts in turn, numbers by value and other parts
     * as text, so "1.10" comes after "1.9". A missing part comes first; null comes before all.
     */
    public static int compare(String first, String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            int result;
            try {
                // Both parts must parse as longs after trimming to compare by value; for example,
                // "10" against "9" gives 1, so "1.10" sorts after "1.9".
                result = Long.compare(Long.parseLong(a[i].trim()), Long.parseLong(b[i].trim()));
            } catch (NumberFormatException notNumbers) {
                // If either part is not a number, the untrimmed parts compare as text by char
                // order, so "2" sorts before "2a".
                result = a[i].compareTo(b[i]);
            }
            if (result != 0) {
                return result;
            }
        }
        // When all shared parts are equal, the version with more parts is greater, so "1.0" sorts
        // after "1". split drops trailing empty parts, so "1." and "1" compare equal.
        return Integer.compare(a.length, b.length);
    }

    public static int compareStrings(String first, String second) {
        return compare(first, second);
    }

    /** The text between two quote marks, each quote mark inside it escaped with a backslash. */
    public static String quote(String text, String quote) {
        // Only the quote mark is escaped, so backslashes already in the text stay as they are. A
        // null text or null quote throws NullPointerException.
        return quote + text.replace(quote, "\\" + quote) + quote;
    }
}
