/*
 * A deferred call that hands key to the storage controller's store.process. The store field is
 * read when this SafeRunnable runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringActionTask extends SafeRunnable {
    public final StorageController storage;
    public final String key;

    public StringActionTask(StorageController storage, String key) {
        this.storage = storage;
        this.key = key;
    }

    @Override
    public final void doWork() {
        storage.store.process(key);
    }
}
