/*
 * Script function that takes a UnifiedNativeAdView from the arguments through GoogleAdsAdapter and
 * returns that view's icon view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class NativeIconViewFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        Object o = GoogleAdsAdapter.getUnifiedNativeAdViewArg(args, UnifiedNativeAdView.class);
        return ((UnifiedNativeAdView) o).getIconView();
    }

}
