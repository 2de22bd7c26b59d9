/*
 * A script-callable function that casts its first argument to ApsAd and returns whatever
 * ApsAdapter.describeAd gives for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdFunction2 implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        ApsAd apsAd = (ApsAd) args.get(0);
        return ApsAdapter.describeAd(apsAd);
    }
}
