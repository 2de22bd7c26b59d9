package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

/** Runtime-introspection target: reads data from a VAS placement. */
public final class VasPlacementInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return VasHelper.readPlacement((VASPlacement) args.get(0));
    }
}
