package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.interstitialplacement.InterstitialAd;

import java.util.List;

public final class YahooInterstitialPlacementIdFunction implements JsFunction {
    public YahooInterstitialPlacementIdFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooAdapter.interstitialPlacementId(((InterstitialAd)args.get(0)));
    }
}
