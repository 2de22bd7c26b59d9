/*
 * A process-wide entry point that forwards both public calls to the SdkInitNotifier singleton.
 * Apart from its lazily created instance, it holds no state of its own.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.SdkInitNotifier;

/**
 * What a host app calls: start the SDK at the app's start (with the current activity, if there is
 * one, as the context), then report the revenue its own mediation pays. How the start ended goes
 * to the config's init listener.
 */
public final class ISAdQuality {

    private static ISAdQuality instance;

    private ISAdQuality() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ISAdQuality getInstance() {
        if (instance == null) {
            instance = new ISAdQuality();
        }
        return instance;
    }

    /**
     * No arguments are checked here. What a repeated call does is decided by SdkInitNotifier.
     */
    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        SdkInitNotifier.getInstance().initialize(context, appKey, config);
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        SdkInitNotifier.getInstance().reportRevenue(revenue);
    }
}
