/*
 * Casts the first argument to ImpressionData and returns the helper's result untouched; later
 * arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.renderingSdkVersion]. */
public final class FairBidRenderingSdkVersionFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.renderingSdkVersion((ImpressionData) args.get(0));
    }
}
