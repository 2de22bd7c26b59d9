/*
 * Wraps SecureStorage with plain put, get and remove by key, and treats keys that share a prefix
 * as a group to list or count.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/** Texts kept encrypted by key; keys with a common prefix make a group that can be counted. */
public final class HashStore {

    /**
     * The limit count passes to readAll, so a count is taken from at most the entries one readAll
     * call with this limit returns.
     */
    private static final int MAX_ENTRIES = 1000;

    private final SecureStorage storage;

    public HashStore(SecureStorage storage) {
        this.storage = storage;
    }

    public void put(String key, String value) {
        storage.write(key, value);
    }

    public String get(String key) {
        return storage.read(key);
    }

    public void remove(String key) {
        storage.remove(key);
    }

    /** The number of texts under the prefix. */
    public int count(String prefix) {
        Map<String, String> entries = storage.readAll(prefix, MAX_ENTRIES);
        // A null result from storage counts as zero entries rather than failing.
        return entries != null ? entries.size() : 0;
    }

    public Map<String, String> entries(String prefix, int limit) {
        // Unlike count, the caller chooses the limit, and a null from storage is returned as null.
        return storage.readAll(prefix, limit);
    }
}
