/*
 * Script-callable native that takes a listener as its first argument and returns
 * AdColonyClassLookup's wrapper for it, built with this object's owner and the calling session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

/** A native of the AdColony adapter: wraps an interstitial listener so its callbacks reach the session. */
public final class AdColonyWrapListenerFunction implements JsFunction {

    /**
     * Must be set before execute runs; it is handed to wrapListener as is.
     */
    public AdColonyClassLookup owner;

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyClassLookup.wrapListener(owner, (AdColonyInterstitialListener) args.get(0), session);
    }
}
