/*
 * Script native giving the spot id of an Inneractive ad request passed as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.getRequestSpotId]. */
public final class InneractiveRequestSpotIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // The first argument must be an InneractiveAdRequest; anything else throws when cast.
        return AdSpotHelper.getRequestSpotId((InneractiveAdRequest) args.get(0));
    }
}
