/*
 * Script-callable function that casts its first argument to an ApsAd and returns
 * ApsAdapter.adInfo's result for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        ApsAd apsAd = (ApsAd) args.get(0);
        return ApsAdapter.adInfo(apsAd);
    }
}
