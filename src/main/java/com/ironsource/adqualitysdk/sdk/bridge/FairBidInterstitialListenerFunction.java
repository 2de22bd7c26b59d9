/*
 * Registers the first argument as an interstitial listener and returns null, so the script call
 * yields no value; a non-listener argument throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.registerInterstitialListener]. */
public final class FairBidInterstitialListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        MediationHelper.registerInterstitialListener((InterstitialListener) args.get(0));
        return null;
    }
}
