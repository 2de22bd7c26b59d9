/*
 * Script native returning the domain recorded in Inneractive impression data passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.getImpressionDomain]. */
public final class InneractiveImpressionDomainFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // The cast fails with ClassCastException when the first argument is not Inneractive
        // ImpressionData.
        return AdSpotHelper.getImpressionDomain((ImpressionData) args.get(0));
    }
}
