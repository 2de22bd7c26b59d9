/*
 * Static entry points that pass a web traffic object or a controller to AdDescriber.describe and
 * return its result unchanged. The class cannot be instantiated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.HyprMXController;

/** HyprMX's web traffic, as the bridge's natives reach it. */
public final class WebTrafficAds {

    private WebTrafficAds() {
    }

    public static Object convert(WebTrafficObject traffic) {
        return AdDescriber.describe(traffic);
    }

    public static Object getTrafficAds(HyprMXController controller) {
        return AdDescriber.describe(controller);
    }
}
