/*
 * A script native that casts its first argument to ImpressionData and returns
 * MediationHelper.netPayout of it; other arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class FairBidNetPayoutFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return MediationHelper.netPayout(impressionData);
    }
}
