package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/** Mediation reflection-target invoker: reads the advertiser domain off a Fyber impression data object. */
public final class FyberImpressionInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.advertiserDomain((ImpressionData) args.get(0));
    }
}
