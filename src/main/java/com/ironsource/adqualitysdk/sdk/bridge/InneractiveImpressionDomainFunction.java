package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.List;

/** A native of InneractiveAdapter: hands its arguments to [InneractiveAdapter.getImpressionDomain]. */
public final class InneractiveImpressionDomainFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return InneractiveAdapter.getImpressionDomain((ImpressionData) args.get(0));
    }
}
