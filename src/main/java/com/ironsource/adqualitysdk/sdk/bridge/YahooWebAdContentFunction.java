/*
 * Script-callable function that casts its first argument to InterstitialWebAdapter and returns
 * adContentOf's result. A missing or wrongly typed argument throws before the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

/** A native of YahooClassResolver: hands its arguments to [YahooClassResolver.adContentOf]. */
public final class YahooWebAdContentFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.adContentOf((InterstitialWebAdapter) args.get(0));
    }
}
