package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

/** A native of InneractiveAdapter: hands its arguments to [InneractiveAdapter.getSpotClickUrl]. */
public final class InneractiveClickUrlFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return InneractiveAdapter.getSpotClickUrl((InneractiveAdSpot) args.get(0));
    }
}
