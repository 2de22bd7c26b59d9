/*
 * Static helpers that let the bridge's natives reach AppLovin objects: ads become JSON
 * descriptions through AdDescriber, and listeners or a broadcast receiver are attached to the
 * given objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.IntentFilter;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

/** AppLovin's ads and listeners, as the bridge's natives reach them. */
public final class AppLovinConverter {

    private AppLovinConverter() {
    }

    public static Object convert(AppLovinAd ad) {
        // A null ad gives null, since describe returns null for no object.
        return AdDescriber.describe(ad);
    }

    public static Object convert(MaxAd ad) {
        return AdDescriber.describe(ad);
    }

    public static void setClickListener(AppLovinInterstitialAdDialog dialog, AppLovinAdClickListener listener) {
        dialog.setAdClickListener(listener);
    }

    public static void setEventListener(AppLovinNativeAdImpl ad, AppLovinNativeAdEventListener listener) {
        ad.setEventListener(listener);
    }

    /** AppLovin's broadcast manager is static: the receiver is registered there, for no action yet. */
    public static void registerReceiver(AppLovinBroadcastManager manager, AppLovinBroadcastManager.Receiver receiver) {
        // The filter is empty, so the receiver is registered without any actions.
        AppLovinBroadcastManager.registerReceiver(receiver, new IntentFilter());
    }
}
