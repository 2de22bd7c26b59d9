package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class FairBidDemandSourceFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> list, ScriptSession session) {
        return FairBidAdapter.demandSource((ImpressionData) list.get(0));
    }
}
