/*
 * Script-callable function that returns the amount of the RewardItem that GoogleAdsAdapter.cast
 * picks out of the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardAmountFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        RewardItem rewardItem = (RewardItem) GoogleAdsAdapter.cast(args, RewardItem.class);
        return rewardItem.getAmount();
    }
}
