/*
 * Script-callable function that casts its first argument to CreativeInfo and returns
 * demandSourceOf's result. A missing or wrongly typed argument throws before the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.CreativeInfo;

import java.util.List;

/** A native of YahooClassResolver: hands its arguments to [YahooClassResolver.demandSourceOf]. */
public final class YahooDemandSourceFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.demandSourceOf((CreativeInfo) args.get(0));
    }
}
