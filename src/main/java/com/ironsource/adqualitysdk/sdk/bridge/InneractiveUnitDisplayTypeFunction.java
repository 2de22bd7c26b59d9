package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of InneractiveAdapter: hands its arguments to [InneractiveAdapter.getUnitDisplayType]. */
public final class InneractiveUnitDisplayTypeFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return InneractiveAdapter.getUnitDisplayType((String) args.get(0));
    }
}
