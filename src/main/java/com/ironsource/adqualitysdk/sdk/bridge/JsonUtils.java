/*
 * Converts org.json objects and arrays into Java maps and lists, merges and copies JSON objects,
 * shortens long string values in place, and builds a fixed four-field stats object. Conversion
 * goes through mapObjectValues and mapJsonArray, which call a reader callback for each key or
 * index; toStringMap, toList, toStringList and optStringList are wrappers over them. Truncation is
 * recursive: truncateStringFields visits each key through truncateField, truncateValue dispatches
 * on the value's type, and nested objects and arrays come back in through truncateObject and
 * truncateArray. All methods share the static cursor and lastCursor ints, which are updated modulo
 * 128 on many paths, and several branches test their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Mixed into every character produced by decryptString, together with the per-call key and the
     * character position.
     */
    private static long xorSeed = 2415249733847504103L;

    /**
     * Used by mapObjectValues to read the value under each key; whatever it returns, null
     * included, becomes that key's map entry.
     */
    public interface ObjectValueReader<T> {
        T readValue(JSONObject json, String key);
    }

    /**
     * Used by mapJsonArray to read the item at each index; a null result drops that index from the
     * output list.
     */
    public interface ArrayItemReader<T> {
        T readItem(JSONArray array, int index);
    }

    private static int cursor = 1;

    private static int lastCursor;

    /**
     * Returns defaultIfNull when the key is missing or its value is not an array, because
     * optJSONArray gives null in both cases. Example: for {"a":["x","y"]}, key "a" gives [x, y]
     * and key "b" gives the default.
     */
    public static List<String> optStringList(JSONObject json, String key, List<String> defaultIfNull) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            lastCursor = (cursor + 21) % 128;
            cursor = (lastCursor + 3) % 128;

            return defaultIfNull;
        } else {
            List<String> result = toStringList(array);
            cursor = (lastCursor + 35) % 128;

            return result;
        }
    }

    // Shortens string values longer than maxLength, walking nested objects and arrays;
    // keys listed in exceptions are left untouched.
    public static void truncateStringFields(final JSONObject json, final int maxLength, final List<String> exceptions) {
        try {
            // names() is null for an object with no keys, so an empty object is left as it is.
            JSONArray keys = json.names();

            if (keys != null) {
                lastCursor = (cursor + 105) % 128;
                for (int i = 0; i < keys.length(); i++) {
                    String key = keys.optString(i);
                    // Exceptions are matched by exact key and only at this level; nested objects
                    // are processed with a null list, so a listed key inside a child object is
                    // still shortened.
                    if (exceptions != null && exceptions.contains(key)) {
                        continue;
                    }

                    // The key is rewritten only when truncateValue returns a string; object and
                    // array values are changed in place.
                    truncateField(json, key, maxLength);
                    lastCursor = (cursor + 9) % 128;
                }
            }
        } catch (JSONException e) {
            // A JSONException from any nested put ends the walk here, so the remaining keys are
            // left as they were.
            DeveloperLog.log(decryptString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8089).intern(), decryptString("", ((48487 - TextUtils.getTrimmedLength("")))).intern(), e);
        }
    }

    /**
     * Stores the shortened string back at the same index; nested objects and arrays give null from
     * truncateValue and are changed in place instead.
     */
    private static void truncateArrayItem(final JSONArray array, final int index, final int maxLength) throws JSONException {
        cursor = (lastCursor + 77) % 128;
        if ((cursor & 1) == 0) {
            truncateValue(array.opt(index), maxLength);
            throw null;
        } else {
            String newValue = truncateValue(array.opt(index), maxLength);

            if (newValue != null) {
                array.put(index, newValue);
                lastCursor = (cursor + 3) % 128;
            }
        }
    }

    /**
     * Copies every key of b into a, so values from b replace values in a that have the same name;
     * nothing happens when either object is null. Values are put as the same instances, so nested
     * objects end up shared between a and b.
     */
    public static void mergeJson(final JSONObject a, final JSONObject b, final boolean copy) {

        if (a != null) {
            lastCursor = (cursor + 13) % 128;
            if ((lastCursor & 1) != 0) {
                int ignored = 48 / 0;
                if (b == null) {
                    return;
                }
            } else {
                if (b == null) {

                    return;
                }
            }
            Iterator<String> it = b.keys();
            while (it.hasNext()) {
                lastCursor = (cursor + 121) % 128;
                String name = it.next();
                try {
                    Object o = b.opt(name);
                    // A put that fails is skipped and the loop goes on with the next key.
                    a.put(name, o);
                } catch (JSONException ignored) {

                }
            }

            // The strip key is removed after the merge, so it is dropped from a even when it came
            // from b.
            if (copy) {
                cursor = (lastCursor + 51) % 128;

                a.remove(JsonKeys.strip);

            }
        }
    }

    /**
     * Merges with copy false, so the strip key is kept in a.
     */
    public static void mergeJsonFields(JSONObject a, JSONObject b) {
        lastCursor = (cursor + 75) % 128;

        mergeJson(a, b, false);

        cursor = (lastCursor + 71) % 128;
        if ((cursor & 1) == 0) {
            throw null;
        }
    }

    public static JSONObject copyJson(JSONObject json) {
        lastCursor = (cursor + 55) % 128;

        JSONObject result = copyJsonStripping(json, false);

        lastCursor = (cursor + 31) % 128;

        return result;
    }

    public static JSONObject copy(JSONObject json) {
        return copyJson(json);
    }

    public static JSONObject cloneJson(JSONObject json, boolean removeStrip) {
        return copyJsonStripping(json, removeStrip);
    }

    /**
     * Makes a deep copy by serializing to text and parsing it back, so the result shares no nested
     * objects with the input. A null input or a failed parse gives a new empty object rather than
     * null.
     */
    public static JSONObject copyJsonStripping(final JSONObject json, final boolean removeStrip) {
        if (json != null) {
            try {
                JSONObject copy = new JSONObject(json.toString());
                if (removeStrip) {
                    lastCursor = (cursor + 11) % 128;
                    if ((lastCursor & 1) == 0) {
                        copy.remove(JsonKeys.strip);
                        lastCursor = (cursor + 115) % 128;
                    } else {
                        copy.remove(JsonKeys.strip);
                        throw null;
                    }
                }
                return copy;
            } catch (JSONException e) {
                // an unparsable copy falls back to an empty object
            }
        }
        return new JSONObject();
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        // A null json gives a null map, because mapObjectValues returns null for it.
        Map result = mapObjectValues(json, new RawValueReader());
        lastCursor = (cursor + 37) % 128;

        return result;
    }

    public static List<String> toStringList(JSONArray array) {
        cursor = (lastCursor + 69) % 128;
        // A null array gives null rather than an empty list.
        if (array == null) {
            cursor = (lastCursor + 85) % 128;
            if ((cursor & 1) == 0) {
                throw null;
            }
            return null;
        } else {
            List<String> result = toList(array);
            lastCursor = (cursor + 119) % 128;
            if ((lastCursor & 1) != 0) {
                int ignored = 15 / 0;
            }

            return result;
        }
    }

    /**
     * Only a timestamp of 0 or more stores the real values; any negative timestamp writes -1 under
     * all four keys and ignores attempt, delay and size. Example: timestamp -5 gives four entries,
     * each -1.
     */
    public static JSONObject buildStatsJson(final int attempt, final int delay,
                                            final long timestamp, final long size) {
        JSONObject result = new JSONObject();
        try {
            if (timestamp > -1) {
                result.put(decryptString("", (ExpandableListView.getPackedPositionChild(0L) + 23252)).intern(), attempt);

                result.put(decryptString("", Long.signum(SystemClock.elapsedRealtime()) + 50440).intern(), delay);

                result.put(decryptString("", (android.os.Process.myPid() >> 22) + 19319).intern(), timestamp);

                result.put(decryptString("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32077).intern(), size);
                lastCursor = (cursor + 93) % 128;

            } else {
                result.put(decryptString("", (TextUtils.indexOf("", '0', 0, 0) + 23252)).intern(), -1);

                result.put(decryptString("", (AndroidCharacter.getMirror('0') + 50393)).intern(), -1);

                result.put(decryptString("", (TextUtils.indexOf("", "", 0) + 19319)).intern(), -1);

                result.put(decryptString("",
                        (TextUtils.getTrimmedLength("") + 32077)).intern(), -1);
                cursor = (lastCursor + 73) % 128;
            }
        } catch (JSONException e) {
            // On failure the object is still returned, holding whatever entries were put before
            // the error.
            DeveloperLog.log(decryptString("", (8089 - View.resolveSize(0, 0))).intern(), decryptString("", (TextUtils.indexOf("", "") + 3229)).intern(), e);

        }
        return result;
    }

    private static void truncateField(final JSONObject json, final String key, final int maxLength) throws JSONException {
        String newValue = truncateValue(json.opt(key), maxLength);
        if (newValue != null) {
            // An empty string is turned into null, and put with null removes the key. Example:
            // {"k":""} loses "k" entirely, while {"k":"abc"} with maxLength 5 keeps "abc".
            if (newValue.equals("")) {
                cursor = (lastCursor + 73) % 128;
                newValue = null;
                if ((cursor & 1) == 0) {
                    int i = 91 / 0;
                }
            }
            // a null value removes the key
            json.put(key, newValue);
            cursor = (lastCursor + 7) % 128;
        }
    }

    private static void truncateArray(final JSONArray array, final int maxLength) throws JSONException {
        cursor = (lastCursor + 13) % 128;
        // Items are replaced in place, so the array length does not change while it is being read.
        for (int i = 0; i < array.length(); i++) {
            truncateArrayItem(array, i, maxLength);
            lastCursor = (cursor + 101) % 128;
        }
    }

    /**
     * Returns the string, shortened if needed, for String values and null for every other type
     * (objects, arrays, numbers, booleans), so callers write back only strings. Objects and arrays
     * are truncated in place before null is returned.
     */
    private static String truncateValue(final Object value, final int maxLength) throws JSONException {
        lastCursor = (cursor + 87) % 128;
        if ((lastCursor & 1) != 0) {
            boolean isObject = value instanceof JSONObject;
            int ignored = 46 / 0;
            if (isObject) {
                cursor = (lastCursor + 43) % 128;
                truncateObject((JSONObject) value, maxLength);
                return null;
            }
        } else {
            if ((value instanceof JSONObject)) {
                cursor = (lastCursor + 43) % 128;
                truncateObject((JSONObject) value, maxLength);
                return null;
            }
        }
        if (value instanceof JSONArray) {
            cursor = (lastCursor + 41) % 128;
            if ((cursor & 1) == 0) {
                truncateArray((JSONArray) value, maxLength);

                throw null;
            } else {
                truncateArray((JSONArray) value, maxLength);

            }
        } else if (value instanceof String) {
            String strValue = (String) value;

            // Strings whose length is at most maxLength come back unchanged. maxLength must not be
            // negative, because substring(0, maxLength) throws for any string when it is. Example:
            // maxLength 5 and "abcdefgh" give the prefix "abcde", which is passed to an external
            // helper along with a decoded constant, and the helper's result becomes the new value.
            if (strValue.length() > maxLength) {
                String substring = strValue.substring(0, maxLength);
                StringBuilder sb = new StringBuilder().append(substring);
                strValue = com.caverock.androidsvg.q1_2.k(decryptString("", (ImageFormat.getBitsPerPixel(0) + 31722)), sb);
            }
            return strValue;
        }
        return null;
    }

    private static void truncateObject(final JSONObject json, final int maxLength) {
        cursor = (lastCursor + 21) % 128;
        int parity = cursor % 2;
        // No exceptions list is passed, so every key of a nested object may be shortened.
        truncateStringFields(json, maxLength, null);
        if (parity == 0) {
            throw null;
        }
        cursor = (lastCursor + 35) % 128;
        if ((cursor & 1) == 0) {
            throw null;
        }
    }

    // Decodes an encoded string constant with the given key.
    private static String decryptString(String input, int tracker) {
        char[] charArray = (input == null) ? null : input.toCharArray();
        // The lock keeps the shared CharDecryptState fields from being changed by another thread
        // during the loop. Each output character is the input character XORed with key times
        // position and then with xorSeed.
        synchronized (CharDecryptState.lock) {
            CharDecryptState.key = tracker;
            char[] out = new char[charArray.length];
            CharDecryptState.position = 0;
            while (CharDecryptState.position < charArray.length) {
                char next = charArray[CharDecryptState.position];
                next = (char) (((next ^ (CharDecryptState.key * CharDecryptState.position)) ^ xorSeed));
                out[CharDecryptState.position] = next;
                CharDecryptState.position++;
            }
            return new String(out);
        }
    }

    /**
     * Builds a HashMap holding every key of json, so the key order of the JSON is not kept. A null
     * json gives null.
     */
    public static <T> Map<String, T> mapObjectValues(final JSONObject json, final ObjectValueReader<T> valueReader) {
        lastCursor = (cursor + 39) % 128;
        if ((lastCursor & 1) != 0) {
            throw null;
        }
        if (json != null) {
            HashMap<String, T> values = new HashMap<>();
            Iterator<String> keys = json.keys();
            cursor = (lastCursor + 113) % 128;
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, valueReader.readValue(json, key));
            }
            return values;
        }
        return null;
    }

    public static <T> List<T> toList(final JSONArray array) {
        // Each item is read through RawItemReader into a raw list, which is returned under the
        // caller's element type without a check.
        List result = mapJsonArray(array, new RawItemReader());
        cursor = (lastCursor + 43) % 128;

        return result;
    }

    public static <T> List<T> mapJsonArray(final JSONArray array, final ArrayItemReader<T> itemReader) {
        cursor = (lastCursor + 83) % 128;
        if ((cursor & 1) == 0) {
            throw null;
        }
        // A null array gives null. Items for which the reader returns null are skipped, so the
        // list can be shorter than the array: if the reader returns null for the middle item of a
        // three-item array, the result has two items.
        if (array != null) {
            ArrayList<T> result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                cursor = (lastCursor + 105) % 128;
                T next;
                if ((cursor & 1) == 0) {
                    next = itemReader.readItem(array, i);
                    int ignored = 65 / 0;
                    if (next == null) {
                        continue;
                    }
                } else {
                    next = itemReader.readItem(array, i);
                    if (next == null) {
                        continue;
                    }
                }
                result.add(next);
                lastCursor = (cursor + 71) % 128;
            }
            return result;
        }

        return null;
    }
}
