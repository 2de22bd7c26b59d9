/*
 * Script native telling whether the Inneractive ad spot given as the first argument is a video ad.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.isVideoAd]. */
public final class InneractiveVideoAdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // The answer returns as an Object, boxed if AdSpotHelper gives a primitive boolean.
        return AdSpotHelper.isVideoAd((InneractiveAdSpot) args.get(0));
    }
}
