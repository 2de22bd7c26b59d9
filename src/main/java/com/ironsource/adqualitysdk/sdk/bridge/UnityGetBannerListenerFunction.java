/*
 * Returns the banner listener for the BannerView passed first; an argument of another type throws
 * ClassCastException, and the session is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

/** A native of UnityAdsAdapter: hands its arguments to [UnityAdsAdapter.getBannerListener]. */
public final class UnityGetBannerListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return UnityAdsAdapter.getBannerListener((BannerView) args.get(0));
    }
}
