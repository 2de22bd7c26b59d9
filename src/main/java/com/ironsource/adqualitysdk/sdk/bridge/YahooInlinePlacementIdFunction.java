package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.inlineplacement.InlineAdView;

import java.util.List;

/** A native of YahooAdapter: hands its arguments to [YahooAdapter.placementIdOfInline]. */
public final class YahooInlinePlacementIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooAdapter.placementIdOfInline((InlineAdView) args.get(0));
    }
}
