/*
 * Takes the AdColony reward listener out of the argument list, hands it to the lookup helper to
 * install, and returns null; the session argument is never read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

/** Mediation reflection-target invoker: registers the AdColony reward listener. */
public final class AdColonyRewardInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        AdColonyClassLookup.setRewardListener((AdColonyRewardListener) AdColonyClassLookup.firstOfType(args, AdColonyRewardListener.class));
        return null;
    }
}
