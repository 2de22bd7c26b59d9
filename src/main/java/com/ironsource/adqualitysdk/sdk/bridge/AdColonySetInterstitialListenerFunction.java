/*
 * Script-callable native that takes an interstitial and a listener as its first two arguments and
 * has AdColonyClassLookup attach the listener to the interstitial.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

/** A native of AdColonyClassLookup: hands its arguments to [AdColonyClassLookup.setInterstitialListener]. */
public final class AdColonySetInterstitialListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        AdColonyClassLookup.setInterstitialListener((AdColonyInterstitial) args.get(0), (AdColonyInterstitialListener) args.get(1));
        // There is no result to hand back, so the script always sees null.
        return null;
    }
}
