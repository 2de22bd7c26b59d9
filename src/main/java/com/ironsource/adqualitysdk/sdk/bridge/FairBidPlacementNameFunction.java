/*
 * Casts the first script argument to Placement and returns MediationHelper's result as is; an
 * empty argument list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.placementNameOf]. */
public final class FairBidPlacementNameFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.placementNameOf((Placement) args.get(0));
    }
}
