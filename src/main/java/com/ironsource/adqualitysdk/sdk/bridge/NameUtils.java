/*
 * Static helper that builds dotted names; ListenerImpl uses it to form command names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Builds the dotted names of commands and classes. */
public final class NameUtils {

    private NameUtils() {
    }

    /** The two parts joined with a dot; an empty part is left out. */
    public static String join(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        if (second == null || second.isEmpty()) {
            return first;
        }
        // Examples: join("a", "b") gives "a.b", join("", "b") gives "b", and join(null, null)
        // gives null through the first check.
        return first + "." + second;
    }
}
