/*
 * Script-callable function returning UnityAdsAdapter.getBannerPlacementId for the BannerView
 * passed as the first argument; the session is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerViewFunction implements JsFunction {
    public BannerViewFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return UnityAdsAdapter.getBannerPlacementId(((BannerView)args.get(0)));
    }
}
