/*
 * Script-callable function returning AdSpotHelper.getSpotRequest for the InneractiveAdSpot passed
 * first; a missing or differently typed first argument makes the get or cast throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveAdSpotFunction implements JsFunction {
    public InneractiveAdSpotFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdSpotHelper.getSpotRequest(((InneractiveAdSpot)args.get(0)));
    }
}
