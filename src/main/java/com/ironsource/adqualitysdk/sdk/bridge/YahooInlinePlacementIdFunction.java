/*
 * Script-callable function that casts its first argument to InlineAdView and returns
 * placementIdOfInline's result. A missing or wrongly typed argument throws before the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.inlineplacement.InlineAdView;

import java.util.List;

/** A native of YahooClassResolver: hands its arguments to [YahooClassResolver.placementIdOfInline]. */
public final class YahooInlinePlacementIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.placementIdOfInline((InlineAdView) args.get(0));
    }
}
