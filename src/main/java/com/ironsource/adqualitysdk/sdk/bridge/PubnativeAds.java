/*
 * Static adapters for PubNative models. Ads, ad params and VAST companions become values through
 * AdDescriber.describe, and getAdField reads one named field of an ad through AdDescriber.read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

/** PubNative's ads, as the bridge's natives reach them. */
public final class PubnativeAds {

    private PubnativeAds() {
    }

    public static Object convert(Ad ad) {
        return AdDescriber.describe(ad);
    }

    public static Object convertParams(AdParams params) {
        return AdDescriber.describe(params);
    }

    public static Object readCompanion(Companion companion) {
        return AdDescriber.describe(companion);
    }

    public static Object getAdField(Ad ad, String name) {
        return AdDescriber.read(ad, name);
    }
}
