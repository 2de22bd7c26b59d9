/*
 * Deferred task that empties both caches held by a CacheOwner, then clears the owner's active
 * entry by setting it to null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CacheClearTask extends SafeRunnable {

    public final CacheOwner owner;

    public CacheClearTask(CacheOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        CacheOwner owner = this.owner;
        CacheOwner.getFirstCache(owner).clear();
        CacheOwner.getSecondCache(owner).clear();
        CacheOwner.setActive(owner, null);
    }

}
