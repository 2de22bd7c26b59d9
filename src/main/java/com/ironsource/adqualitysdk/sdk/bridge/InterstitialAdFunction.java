/*
 * Script-callable function that casts its first argument to InterstitialAd and returns
 * YahooClassResolver.interstitialPlacementId for it, leaving the session unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.interstitialplacement.InterstitialAd;

import java.util.List;

public final class InterstitialAdFunction implements JsFunction {
    public InterstitialAdFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.interstitialPlacementId(((InterstitialAd)args.get(0)));
    }
}
