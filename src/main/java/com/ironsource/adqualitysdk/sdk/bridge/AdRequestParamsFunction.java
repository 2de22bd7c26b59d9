/*
 * Script-callable function that casts its first argument to BidMachine AdRequestParameters and
 * returns BidMachineAds.describe's result for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class AdRequestParamsFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        AdRequestParameters parameters = (AdRequestParameters) args.get(0);
        return BidMachineAds.describe(parameters);
    }
}
