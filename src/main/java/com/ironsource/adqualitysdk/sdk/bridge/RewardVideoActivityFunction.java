/*
 * Script-callable function that casts its first argument to MTGRewardVideoActivity and returns
 * whatever CampaignHelper.CampaignMetadataReader.read produces from that activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

public final class RewardVideoActivityFunction implements JsFunction {
    public RewardVideoActivityFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return CampaignHelper.CampaignMetadataReader.read(((MTGRewardVideoActivity)args.get(0)));
    }
}
