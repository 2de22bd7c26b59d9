/*
 * A single static pass-through: convert returns whatever AdDescriber.describe gives for the
 * SuperAwesome ad.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import tv.superawesome.lib.samodelspace.saad.SAAd;

/** SuperAwesome's ads, as the bridge's natives reach them. */
public final class SuperAwesomeAds {

    private SuperAwesomeAds() {
    }

    public static Object convert(SAAd ad) {
        return AdDescriber.describe(ad);
    }
}
