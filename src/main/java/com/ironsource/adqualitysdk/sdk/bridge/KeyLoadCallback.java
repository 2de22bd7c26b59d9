/*
 * Completion callback for key retrieval. The caller must fill every public field first. When the
 * key arrives, it builds a request result from the key and adapter, then resumes start-up on the
 * stored controller with the app key, user id, network, that result, a false flag and the
 * completion task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Key-retrieval completion handler that continues the start-up once the
 * key arrives.
 */
public final class KeyLoadCallback implements KeyCallback {

    public AdController loader;
    public Context context;
    public String appKey;
    public String userId;
    public AdNetworkDescriptor network;
    public AdNetworkAdapter adapter;
    public SafeRunnable completionTask;

    @Override
    public final void onKeyReceived(String key) {
        // Only this call uses the received key; appKey is passed on separately, unchanged.
        AdRequestResult baseArgs = AdController.buildRequestResult(
                loader, context, key, adapter);

        AdNetworkAdapter adapter = this.adapter;
        SafeRunnable completionTask = this.completionTask;
        AdController.continueStart(loader,
                context, appKey, userId, network, baseArgs,
                false, adapter, completionTask);
    }
}
