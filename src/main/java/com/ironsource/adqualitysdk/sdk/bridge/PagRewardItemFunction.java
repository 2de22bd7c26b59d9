/*
 * A script-callable function that casts its first argument to PAGRewardItem and returns whatever
 * PangleAds.describeReward produces for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class PagRewardItemFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        PAGRewardItem rewardItem = (PAGRewardItem) args.get(0);
        return PangleAds.describeReward(rewardItem);
    }
}
