package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.CreativeInfo;

import java.util.List;

/** A native of YahooAdapter: hands its arguments to [YahooAdapter.demandSourceOf]. */
public final class YahooDemandSourceFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooAdapter.demandSourceOf((CreativeInfo) args.get(0));
    }
}
