/*
 * Script-callable function that casts its first argument to YASPlacement and returns
 * creativeInfoOf's result. A missing or wrongly typed argument throws before the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.support.YASPlacement;

import java.util.List;

/** A native of YahooClassResolver: hands its arguments to [YahooClassResolver.creativeInfoOf]. */
public final class YahooCreativeInfoFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.creativeInfoOf((YASPlacement) args.get(0));
    }
}
