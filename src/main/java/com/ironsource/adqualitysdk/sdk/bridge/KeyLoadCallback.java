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
    public AdNetworkAdapter settings;
    public SafeRunnable completionTask;

    @Override
    public final void onKeyReceived(String key) {
        AdRequestResult baseArgs = AdController.buildRequestResult(
                loader, context, key, settings);

        AdNetworkAdapter settings = this.settings;
        SafeRunnable completionTask = this.completionTask;
        AdController.continueStart(loader,
                context, appKey, userId, network, baseArgs,
                false, settings, completionTask);
    }
}
