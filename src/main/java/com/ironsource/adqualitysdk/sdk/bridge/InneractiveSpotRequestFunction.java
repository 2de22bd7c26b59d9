package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveSpotRequestFunction implements JsFunction {
    public InneractiveSpotRequestFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return InneractiveAdapter.getSpotRequest(((InneractiveAdSpot)args.get(0)));
    }
}
