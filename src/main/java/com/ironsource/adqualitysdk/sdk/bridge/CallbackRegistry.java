/*
 * A process-wide map from a watched object's key to the callback a script names for it. The map is
 * created lazily and guarded by the instance's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/** The callbacks scripts register for the objects they watch, by the watched object's key. */
public final class CallbackRegistry {

    /** A callback a script names as "class#method"; a name without '#' is a class alone. */
    public static final class Entry {
        public final String className;
        public final String methodName;

        private Entry(String className, String methodName) {
            this.className = className;
            this.methodName = methodName;
        }

        /** The entry a script's text names, or null for no text. */
        public static Entry parse(String text) {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            // Splits at the first '#'. "a.B#run" gives class a.B and method run; "a.B" gives a
            // null method; "#run" gives an empty class name; "a#b#c" gives method "b#c".
            int hash = text.indexOf('#');
            return hash < 0 ? new Entry(text, null) : new Entry(text.substring(0, hash), text.substring(hash + 1));
        }
    }

    private static CallbackRegistry instance;
    private final Map<String, Entry> entries = new HashMap<>();

    /**
     * Creation is synchronized so two threads can't each create a registry.
     */
    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public synchronized void register(String key, Entry entry) {
        // A second registration under the same key replaces the first, and a null entry is stored
        // as given.
        entries.put(key, entry);
    }
}
