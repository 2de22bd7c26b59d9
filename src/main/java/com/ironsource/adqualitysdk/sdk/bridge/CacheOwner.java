/*
 * Owns two lists and a current entry, reached only through static accessors, so a CacheClearTask
 * can clear them together.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/** Two caches and the entry in use, which a [CacheClearTask] clears together. */
public final class CacheOwner {

    private final List<Object> firstCache = new ArrayList<>();
    private final List<Object> secondCache = new ArrayList<>();
    private Object active;

    /**
     * Returns the live list, not a copy, so changes made by a caller are seen by the owner.
     */
    public static List<Object> getFirstCache(CacheOwner owner) {
        return owner.firstCache;
    }

    public static List<Object> getSecondCache(CacheOwner owner) {
        return owner.secondCache;
    }

    public static void setActive(CacheOwner owner, Object active) {
        owner.active = active;
    }
}
