/*
 * Script-callable function returning AppLovinConverter.convert of the first argument cast to
 * MaxAd; the session goes unused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.mediation.MaxAd;

import java.util.List;

public final class MaxAdFunction implements JsFunction {
    public MaxAdFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AppLovinConverter.convert(((MaxAd)args.get(0)));
    }
}
