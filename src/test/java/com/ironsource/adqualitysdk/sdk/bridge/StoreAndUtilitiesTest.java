/*
 * Checks the encrypted preferences store and its namespaces, the configuration readers and rule
 * matching, the JSON copy, truncate and merge helpers, and a round trip through the block cipher
 * core. Every test uses its own objects except the configuration one, which updates the shared
 * ConfigHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Random;

/** The encrypted store, configuration readers and the JSON and cipher helpers. */
@RunWith(RobolectricTestRunner.class)
public class StoreAndUtilitiesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storeKeepsTextsEncryptedForItsNamespaceOnly() {
        // The store writes to the preferences file "store", and "ns" is its namespace.
        SecureStorage store = new SecureStorage(app, "store", "ns");
        store.write("k:1", "one");
        store.write("k:2", "two");
        store.write("x", "three");
        assertEquals("one", store.read("k:1"));
        // readAll selects keys by the prefix "k:", so "x" is left out; the second argument caps
        // the count, and a cap of 1 returns one entry.
        assertEquals(Map.of("k:1", "one", "k:2", "two"), store.readAll("k:", 10));
        assertEquals(1, store.readAll("k:", 1).size());
        // The key is stored as given, but its value holds ciphertext rather than the text "one".
        String raw = app.getSharedPreferences("store", 0).getString("k:1", null);
        assertFalse(raw.contains("one"));

        SecureStorage other = new SecureStorage(app, "store", "other");
        // Another namespace reading the same key gets "" rather than "one", which is not the null
        // that a removed key gives.
        assertEquals("", other.read("k:1"));
        assertTrue(other.readAll("k:", 10).isEmpty());
        store.remove("k:1");
        assertNull(store.read("k:1"));

        // The local database's tables are made from hidden SQL.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new DatabaseHelper(app, "local.db").getWritableDatabase());
    }

    @Test
    public void configurationReadersTakeTheServersValues() throws Exception {
        // The readers take every value from the "settings" object of the server JSON.
        JSONObject json = new JSONObject().put("settings", new JSONObject().put("keys", new JSONArray().put("a"))
                .put("count", 3).put("items", new JSONArray().put("x").put("y")).put("limit", 5));
        SdkConfigReader reader = new SdkConfigReader(new SdkConfig(json));
        assertEquals(Collections.singletonList("a"), reader.getKeys());
        assertEquals(3, reader.getCount());
        assertEquals(Arrays.asList("x", "y"), reader.getItems());
        assertEquals(5, reader.getLimit());
        // Flags the server doesn't give are on.
        assertTrue(reader.isEnabled());
        assertTrue(reader.isAllowed());

        // A rule whose mode the reader doesn't know lets every ad id through.
        ConfigHolder.getInstance().update(new SdkConfig(new JSONObject().put("rules",
                new JSONObject().put("app", new JSONObject()))), new ConfigRequest(0, 0, 0));
        // A rule with no mode matches any id.
        assertTrue(new RuleConfig(new JSONObject()).matches("any"));
        assertTrue(ConfigHolder.getInstance().isAllowed("ad-1", "app"));
    }

    @Test
    public void jsonHelpersCopyTruncateAndConvert() throws Exception {
        JSONObject json = new JSONObject().put("text", "abcdef").put("keep", "abcdef")
                .put("inner", new JSONObject().put("t", "xyz123")).put(JsonKeys.strip, 1);
        // The copy is independent, so changing "text" in it leaves the source unchanged.
        JSONObject copy = JsonUtils.copyJson(json);
        copy.put("text", "changed");
        assertEquals("abcdef", json.getString("text"));
        // Passing true drops the JsonKeys.strip entry from the copy.
        assertFalse(JsonUtils.copyJsonStripping(json, true).has(JsonKeys.strip));

        // Truncation works in place and reaches nested objects: "abcdef" becomes "abc" and the
        // nested "xyz123" becomes "xyz", while the listed "keep" is left whole.
        JsonUtils.truncateStringFields(json, 3, Collections.singletonList("keep"));
        assertEquals("abc", json.getString("text"));
        assertEquals("abcdef", json.getString("keep"));
        assertEquals("xyz", json.getJSONObject("inner").getString("t"));

        JSONObject target = new JSONObject().put("a", 1);
        // Merging overwrites keys that exist (a goes from 1 to 2) and adds new ones (b).
        JsonUtils.mergeJsonFields(target, new JSONObject().put("a", 2).put("b", 3));
        assertEquals(2, target.getInt("a"));
        assertEquals(3, target.getInt("b"));
        assertEquals(Arrays.asList("p", "q"), JsonUtils.toStringList(new JSONArray().put("p").put("q")));
    }

    @Test
    public void blockCipherDecryptsWhatItEncryptedAndKeepsItsKeys() {
        // A fixed seed makes the 18 key words and the four 256-entry tables the same on every run.
        Random random = new Random(7);
        int[] keys = random.ints(18).toArray();
        int[] original = keys.clone();
        int[][] tables = new int[4][];
        for (int i = 0; i < 4; i++) {
            tables[i] = random.ints(256).toArray();
        }
        int[] sealed = new int[2];
        // true selects encryption over 16 rounds; the two result words go into `sealed`.
        BlockCipherCore.processBlock(0x01234567, 0x89abcdef, true, 16, keys, tables, sealed);
        // The test only checks that the output differs from the input, not what its exact value
        // is.
        assertFalse(sealed[0] == 0x01234567 && sealed[1] == 0x89abcdef);
        int[] opened = new int[2];
        // Decrypting with the same keys and tables gives back the original pair.
        BlockCipherCore.processBlock(sealed[0], sealed[1], false, 16, keys, tables, opened);
        assertArrayEquals(new int[]{0x01234567, 0x89abcdef}, opened);
        // processBlock leaves the key array as it was, so the same keys can be used again for the
        // next block.
        assertArrayEquals(original, keys);
    }
}
