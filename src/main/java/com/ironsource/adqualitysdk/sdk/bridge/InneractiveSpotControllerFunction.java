/*
 * Script native that returns the controller of an Inneractive ad spot passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.getSpotController]. */
public final class InneractiveSpotControllerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // A first argument that is not an InneractiveAdSpot throws ClassCastException here.
        return AdSpotHelper.getSpotController((InneractiveAdSpot) args.get(0));
    }
}
