package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

/** A native of AdColonyAdapter: hands its arguments to [AdColonyAdapter.getRewardZoneId]. */
public final class AdColonyRewardZoneIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyAdapter.getRewardZoneId((AdColonyReward) args.get(0));
    }
}
