/*
 * Script function that casts its first argument to ApsAd and returns what ApsAdapter.extractData
 * pulls from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdFunction3 implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        ApsAd ad = (ApsAd) args.get(0);
        return ApsAdapter.extractData(ad);
    }
}
