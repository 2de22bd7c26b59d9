package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

/** A native of YahooAdapter: hands its arguments to [YahooAdapter.adContentOf]. */
public final class YahooWebAdContentFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooAdapter.adContentOf((InterstitialWebAdapter) args.get(0));
    }
}
