/*
 * Both overloads hand the ad or adapter to AdDescriber.describe and return whatever it gives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.Ad;
import com.facebook.ads.internal.adapters.AdAdapter;

/** Meta Audience Network's ads, as the bridge's natives reach them. */
public final class FacebookAdBinder {

    private FacebookAdBinder() {
    }

    public static Object bind(Ad ad) {
        return AdDescriber.describe(ad);
    }

    public static Object bind(AdAdapter adapter) {
        return AdDescriber.describe(adapter);
    }
}
