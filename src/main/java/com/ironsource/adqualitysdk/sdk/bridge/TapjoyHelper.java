/*
 * One static pass-through: readPlacement returns AdDescriber.describe of the Tapjoy placement it
 * is given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

/** Tapjoy's placements, as the bridge's natives reach them. */
public final class TapjoyHelper {

    private TapjoyHelper() {
    }

    public static Object readPlacement(TJPlacement placement) {
        return AdDescriber.describe(placement);
    }
}
