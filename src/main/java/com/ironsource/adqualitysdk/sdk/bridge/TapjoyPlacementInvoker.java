package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.List;

/** Mediation reflection-target invoker: reads data from a Tapjoy TJPlacement. */
public final class TapjoyPlacementInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return TapjoyHelper.readPlacement((TJPlacement) args.get(0));
    }
}
