/*
 * Returns the placement id of the BannerView passed first; an argument of another type throws
 * ClassCastException, and a missing one throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.List;

/** A native of UnityAdsAdapter: hands its arguments to [UnityAdsAdapter.getPlacementId]. */
public final class UnityGetPlacementIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return UnityAdsAdapter.getPlacementId((BannerView) args.get(0));
    }
}
