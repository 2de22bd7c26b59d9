/*
 * Wraps a named PreferenceStore so that string values are encrypted with a StringCipher on write
 * and decrypted on read. The cipher is built from a seed constant, the package name, a context
 * identifier and the namespace. Every method catches Throwable: on failure the reads return null
 * (0 for readInt), and writes and removes fail silently. Callers therefore cannot tell an error
 * apart from an absent value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public final class SecureStorage {
    private PreferenceStore prefs;
    private String namespace;
    private Context context;
    private StringCipher crypto;

    public SecureStorage(Context context, String name, String namespace) {
        // Keeps the application context, so the store holds no reference to an Activity passed in
        // by the caller.
        this.context = context.getApplicationContext();
        this.namespace = namespace;
        this.prefs = new PreferenceStore(this.context, name);
        this.crypto = new StringCipher(CipherDefaults.SEED, this.context.getPackageName(), ContextInfo.getIdentifier(this.context), this.namespace);
    }

    /**
     * Returns the stored value unchanged when it is null or empty, an empty string when decryption
     * throws CipherException, the decrypted text otherwise, and null if anything else throws.
     */
    public String read(String key) {
        try {
            String value = prefs.getString(key);
            if (value != null && !TextUtils.isEmpty(value)) {
                try {
                    value = crypto.decrypt(value);
                } catch (StringCipher.CipherException e) {
                    value = "";
                }
            }
            return value;
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * Unlike read, this leaves out entries whose value is null, empty or fails to decrypt, rather
     * than mapping them to an empty string. The prefix and limit go to the store unchanged.
     */
    public HashMap<String, String> readAll(String keyPrefix, int limit) {
        try {
            AbstractMap map = prefs.getEntries(keyPrefix, limit);
            HashMap<String, String> res = new HashMap<>();
            for (String key : (Set<String>) map.keySet()) {
                String value = (String) map.get(key);
                if (value != null && !TextUtils.isEmpty(value)) {
                    try {
                        value = crypto.decrypt(value);
                        res.put(key, value);
                    } catch (StringCipher.CipherException e) {
                    }
                }
            }
            return res;
        } catch (Throwable ignore) {
        }
        return null;
    }

    public void write(String key, String value) {
        try {
            // If encryption throws, putString is never reached, so this call writes nothing.
            value = crypto.encrypt(value);
            prefs.putString(key, value);
        } catch (Throwable ignore) {
        }
    }

    public void remove(String key) {
        try {
            prefs.remove(key);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Reads the int as stored, with no decryption, and returns 0 on any failure, so a stored 0
     * looks the same as an error.
     */
    public int readInt(String key) {
        try {
            return prefs.getInt(key);
        } catch (Throwable ignore) {
        }
        return 0;
    }
}
