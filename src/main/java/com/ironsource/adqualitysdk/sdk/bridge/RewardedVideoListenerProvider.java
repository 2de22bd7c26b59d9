/*
 * A script-callable function that finds the RewardedVideoAd in its arguments through
 * GoogleAdsAdapter.getArg and returns the listener currently set on that ad.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedVideoListenerProvider implements JsFunction {
    @Override
    public final Object execute(List<Object> list, ScriptSession session) {
        return ((RewardedVideoAd) GoogleAdsAdapter.getArg(list, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }
}
