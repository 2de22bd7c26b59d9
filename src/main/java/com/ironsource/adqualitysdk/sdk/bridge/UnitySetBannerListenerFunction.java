/*
 * Needs two arguments in this order, a BannerView and its BannerView.IListener; it sets the pair
 * and returns null to the script.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

/** A native of UnityAdsAdapter: hands its arguments to [UnityAdsAdapter.setBannerListener]. */
public final class UnitySetBannerListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        UnityAdsAdapter.setBannerListener((BannerView) args.get(0), (BannerView.IListener) args.get(1));
        return null;
    }
}
