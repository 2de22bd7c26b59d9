/*
 * Script native that returns the ad spot of an Inneractive ad view controller passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.fetchAdSpot]. */
public final class InneractiveControllerAdSpotFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // Extra arguments are ignored; a wrong type in the first position throws
        // ClassCastException.
        return AdSpotHelper.fetchAdSpot((InneractiveAdViewUnitController) args.get(0));
    }
}
