package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

/** A native of FairBidAdapter: hands its arguments to [FairBidAdapter.registerRewardedListener]. */
public final class FairBidRewardedListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        FairBidAdapter.registerRewardedListener((RewardedListener) args.get(0));
        return null;
    }
}
