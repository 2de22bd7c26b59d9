/*
 * Script-callable native that casts its first argument to an AdColonyReward and returns whether
 * AdColonyClassLookup finds the reward successful; later arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

/** A native of AdColonyClassLookup: hands its arguments to [AdColonyClassLookup.isRewardSuccess]. */
public final class AdColonyRewardSuccessFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyClassLookup.isRewardSuccess((AdColonyReward) args.get(0));
    }
}
