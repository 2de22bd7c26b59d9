package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.CreativeInfo;

import java.util.List;

/** A native of YahooAdapter: hands its arguments to [YahooAdapter.creativeIdOf]. */
public final class YahooCreativeIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooAdapter.creativeIdOf((CreativeInfo) args.get(0));
    }
}
