/*
 * Script-callable function that casts its first argument to the net.pubnative Ad model and returns
 * PubnativeAds.convert of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class PubnativeAdFunction implements JsFunction {
    public PubnativeAdFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return PubnativeAds.convert(((Ad)args.get(0)));
    }
}
