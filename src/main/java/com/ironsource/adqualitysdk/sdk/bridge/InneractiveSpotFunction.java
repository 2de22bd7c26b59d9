/*
 * Script function that takes an InneractiveAdSpot as its first argument and returns what
 * AdSpotHelper.getAdContent extracts from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveSpotFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        return AdSpotHelper.getAdContent(spot);
    }
}
