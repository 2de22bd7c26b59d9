/*
 * Script-callable native that casts its first argument to an AdColonyInterstitial and returns that
 * interstitial's listener as AdColonyClassLookup finds it; an empty argument list throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

/** A native of AdColonyClassLookup: hands its arguments to [AdColonyClassLookup.getInterstitialListener]. */
public final class AdColonyGetInterstitialListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyClassLookup.getInterstitialListener((AdColonyInterstitial) args.get(0));
    }
}
