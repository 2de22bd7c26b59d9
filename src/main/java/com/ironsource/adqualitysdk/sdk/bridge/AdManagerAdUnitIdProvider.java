/*
 * A script-callable function that finds the AdManagerAdView in its argument list through
 * GoogleAdsAdapter.getAdManagerArg and returns that view's ad unit id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerAdUnitIdProvider implements JsFunction {
    @Override
    public final Object execute(List<Object> list, ScriptSession session) {
        return ((AdManagerAdView) GoogleAdsAdapter.getAdManagerArg(list, AdManagerAdView.class)).getAdUnitId();
    }
}
