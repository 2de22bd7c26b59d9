/*
 * A deferred call that reloads through the request's loader using the key and value stored in the
 * ReloadRequest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReloadTask extends SafeRunnable {
    public final ReloadRequest request;
    
    public ReloadTask(ReloadRequest request) {
        this.request = request;
    }
    
    @Override
    public final void doWork() {
        // The third argument is fixed at false on every run of this task.
        this.request.loader.reload(this.request.key, this.request.value, false);
    }
}
