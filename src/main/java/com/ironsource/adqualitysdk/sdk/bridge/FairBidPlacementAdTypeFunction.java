/*
 * The first argument must be a Placement; otherwise the cast fails with ClassCastException, and
 * later arguments are never read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.placementAdType]. */
public final class FairBidPlacementAdTypeFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.placementAdType((Placement) args.get(0));
    }
}
