/*
 * Reads data from the Yahoo interstitial at index 0 through the class resolver and returns it; the
 * session is unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.interstitialplacement.InterstitialAd;

import java.util.List;

/** Runtime-introspection target: reads data from a Yahoo interstitial. */
public final class YahooInterstitialInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // An empty list throws IndexOutOfBoundsException, and a non-InterstitialAd element throws
        // ClassCastException.
        return YahooClassResolver.interstitialSession((InterstitialAd) args.get(0));
    }
}
