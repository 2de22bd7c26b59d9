/*
 * Script-callable function that casts the first argument to AdParams and returns
 * PubnativeAds.convertParams of it; other arguments and the session go unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsFunction implements JsFunction {
    public AdParamsFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return PubnativeAds.convertParams(((AdParams)args.get(0)));
    }
}
