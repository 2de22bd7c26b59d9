package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.AdContent;

import java.util.List;

/** A native of YahooAdapter: hands its arguments to [YahooAdapter.contentTextOf]. */
public final class YahooContentTextFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooAdapter.contentTextOf((AdContent) args.get(0));
    }
}
