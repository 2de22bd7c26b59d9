/*
 * Static pass-throughs: extractContent and readPlacement each return AdDescriber.describe of the
 * Verizon Ads object they receive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.AdContent;
import com.verizon.ads.support.VASPlacement;

/** Verizon Ads' content and placements, as the bridge's natives reach them. */
public final class VasHelper {

    private VasHelper() {
    }

    public static Object extractContent(AdContent content) {
        return AdDescriber.describe(content);
    }

    public static Object readPlacement(VASPlacement placement) {
        return AdDescriber.describe(placement);
    }
}
