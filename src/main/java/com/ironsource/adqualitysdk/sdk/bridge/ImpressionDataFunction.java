/*
 * Script-callable function that casts its first argument to FairBid ImpressionData and returns
 * MediationHelper.placementType's result for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        ImpressionData data = (ImpressionData) args.get(0);
        return MediationHelper.placementType(data);
    }
}
