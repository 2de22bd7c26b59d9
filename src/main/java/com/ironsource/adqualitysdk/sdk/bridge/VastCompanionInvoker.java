package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

/** Mediation reflection-target invoker: reads data from a VAST companion. */
public final class VastCompanionInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return PubnativeAds.readCompanion((Companion) args.get(0));
    }
}
