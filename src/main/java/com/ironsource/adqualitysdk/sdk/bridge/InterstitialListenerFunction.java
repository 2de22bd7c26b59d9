/*
 * A script-callable function that passes a BidMachine interstitial ad and its listener to
 * BidMachineAds.attachListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialListenerFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // The arguments are cast directly, so a short list throws IndexOutOfBoundsException and a
        // wrong type throws ClassCastException out of execute.
        InterstitialAd interstitial = (InterstitialAd) args.get(0);
        InterstitialListener listener = (InterstitialListener) args.get(1);
        BidMachineAds.attachListener(interstitial, listener);
        return null;
    }
}
