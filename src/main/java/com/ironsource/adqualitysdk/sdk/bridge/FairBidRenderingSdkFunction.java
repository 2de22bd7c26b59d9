/*
 * The first argument must be ImpressionData and is cast without a check; the result of
 * MediationHelper.renderingSdk goes back to the script unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.renderingSdk]. */
public final class FairBidRenderingSdkFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.renderingSdk((ImpressionData) args.get(0));
    }
}
