/*
 * A script native that casts its first argument to ImpressionData and returns
 * MediationHelper.creativeId of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class FairBidCreativeIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        ImpressionData data = (ImpressionData) args.get(0);
        return MediationHelper.creativeId(data);
    }
}
