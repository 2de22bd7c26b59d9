/*
 * Script function that takes a NativeAdView from the arguments through GoogleAdsAdapter and
 * returns that view's store view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeStoreViewFunction implements JsFunction{

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        Object o = GoogleAdsAdapter.getNativeAdViewArg(args, NativeAdView.class);
        return ((NativeAdView) o).getStoreView();
    }

}
