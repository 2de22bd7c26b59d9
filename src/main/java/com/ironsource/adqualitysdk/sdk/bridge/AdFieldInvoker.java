package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

/** Mediation reflection-target invoker: resolves a named field value from a Pubnative ad. */
public final class AdFieldInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return PubnativeAds.getAdField((Ad) args.get(0), (String) args.get(1));
    }
}
