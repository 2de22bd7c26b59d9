package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

/** Mediation reflection-target invoker: reads the name of an ironSource placement. */
public final class PlacementInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return ClassResolver.getPlacementName((Placement) args.get(0));
    }
}
