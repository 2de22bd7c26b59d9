/*
 * Script-callable native that casts its first argument to an AdColonyReward and returns the amount
 * AdColonyClassLookup reads from it; later arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

/** A native of AdColonyClassLookup: hands its arguments to [AdColonyClassLookup.rewardAmountOf]. */
public final class AdColonyRewardAmountFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyClassLookup.rewardAmountOf((AdColonyReward) args.get(0));
    }
}
