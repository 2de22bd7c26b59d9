/*
 * A static forwarder that sets the given listener on the given banner view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/** Meta Audience Network's banner listener, as the bridge's natives reach it. */
public final class FacebookAdHelper {

    private FacebookAdHelper() {
    }

    public static void setAdListener(AdView view, AdListener listener) {
        view.setAdListener(listener);
    }
}
