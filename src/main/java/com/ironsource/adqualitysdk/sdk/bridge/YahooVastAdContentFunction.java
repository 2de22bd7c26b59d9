/*
 * Script-callable function that casts its first argument to InterstitialVASTAdapter and returns
 * vastAdContentOf's result. A missing or wrongly typed argument throws before the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

/** A native of YahooClassResolver: hands its arguments to [YahooClassResolver.vastAdContentOf]. */
public final class YahooVastAdContentFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.vastAdContentOf((InterstitialVASTAdapter) args.get(0));
    }
}
