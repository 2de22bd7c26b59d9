/*
 * SafeRunnable that, when its work runs, empties the collection AdRequestResult.items returns for
 * the cache given at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CacheClearAction extends SafeRunnable {
    public final AdRequestResult cache;

    public CacheClearAction(AdRequestResult cache) {
        super();
        this.cache = cache;
    }

    @Override
    public final void doWork() {
        AdRequestResult.items(this.cache).clear();
    }
}
