package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.List;

/** A native of InneractiveAdapter: hands its arguments to [InneractiveAdapter.getRequestSpotId]. */
public final class InneractiveRequestSpotIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return InneractiveAdapter.getRequestSpotId((InneractiveAdRequest) args.get(0));
    }
}
