/*
 * The first argument must be ImpressionData; the variant id lookup itself is left to
 * MediationHelper, and its result is returned as is.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.variantId]. */
public final class FairBidVariantIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.variantId((ImpressionData) args.get(0));
    }
}
