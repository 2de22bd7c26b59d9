/*
 * Expects a Constants.AdType value as the first argument; any other type throws ClassCastException
 * before MediationHelper is called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.placementTypeFor]. */
public final class FairBidPlacementTypeFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.placementTypeFor((Constants.AdType) args.get(0));
    }
}
