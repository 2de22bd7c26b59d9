/*
 * A script-callable function that passes its first argument, a FairBid ImpressionData, to
 * MediationHelper.demandSource and returns the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class FairBidImpressionDataProvider implements JsFunction {
    @Override
    public final Object execute(List<Object> list, ScriptSession session) {
        return MediationHelper.demandSource((ImpressionData) list.get(0));
    }
}
