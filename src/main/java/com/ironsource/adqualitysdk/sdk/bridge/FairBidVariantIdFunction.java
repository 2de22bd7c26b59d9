package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/** A native of FairBidAdapter: hands its arguments to [FairBidAdapter.variantId]. */
public final class FairBidVariantIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FairBidAdapter.variantId((ImpressionData) args.get(0));
    }
}
