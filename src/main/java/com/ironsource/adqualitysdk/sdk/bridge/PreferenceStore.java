/*
 * Wraps one private SharedPreferences file with single-key reads and writes, plus a prefix scan
 * that collects up to a given number of string entries. Writes use apply, so they are visible at
 * once and reach the disk later in the background.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.Map;
import java.util.TreeMap;

/** A named file of shared preferences holding texts and numbers by key. */
public final class PreferenceStore {

    private final SharedPreferences prefs;

    public PreferenceStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key reads as null.
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        // A missing key reads as 0, which callers cannot tell apart from a stored 0.
        return prefs.getInt(key, 0);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** The texts whose keys start with the prefix, at most limit of them, in the order of their keys. */
    public AbstractMap<String, String> getEntries(String prefix, int limit) {
        TreeMap<String, String> entries = new TreeMap<>();
        // Copying into a TreeMap sorts the keys first. For example, with keys "ev3", "ev1" and
        // "ev2", prefix "ev" and limit 2, the result holds "ev1" and "ev2".
        for (Map.Entry<String, ?> entry : new TreeMap<>(prefs.getAll()).entrySet()) {
            // The size check runs before each entry, so a limit of 0 or less gives an empty map;
            // entries that don't match the prefix don't count toward it.
            if (entries.size() >= limit) {
                break;
            }
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                entries.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return entries;
    }
}
