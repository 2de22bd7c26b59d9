package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Mediation reflection-target invoker: extracts ad data from a FiveAd instance. */
public final class FiveAdInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FiveAdapter.readAd((com.five_corp.ad.FiveAdInterface) args.get(0));
    }
}
