package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

/** Mediation reflection-target invoker: checks whether an Inneractive spot is a fullscreen spot. */
public final class InneractiveSpotInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdSpotHelper.isFullscreenSpot((InneractiveAdSpot) args.get(0));
    }
}
