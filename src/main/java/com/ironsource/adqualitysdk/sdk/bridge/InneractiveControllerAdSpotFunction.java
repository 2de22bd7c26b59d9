package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

/** A native of InneractiveAdapter: hands its arguments to [InneractiveAdapter.fetchAdSpot]. */
public final class InneractiveControllerAdSpotFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return InneractiveAdapter.fetchAdSpot((InneractiveAdViewUnitController) args.get(0));
    }
}
