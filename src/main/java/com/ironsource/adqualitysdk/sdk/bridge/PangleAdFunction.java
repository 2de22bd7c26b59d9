/*
 * Script function that casts its first argument to PangleAd and returns the result of
 * PangleAds.bind for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.List;

public final class PangleAdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        PangleAd ad = (PangleAd) args.get(0);
        return PangleAds.bind(ad);
    }
}
