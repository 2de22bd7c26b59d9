/*
 * Registers the first argument as a rewarded listener and returns null, so the script sees no
 * value; a wrong type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.registerRewardedListener]. */
public final class FairBidRewardedListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        MediationHelper.registerRewardedListener((RewardedListener) args.get(0));
        return null;
    }
}
