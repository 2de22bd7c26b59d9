/*
 * A script-callable function that obtains a NativeAppInstallAdView through
 * GoogleAdsAdapter.requireNativeView and returns that view's headline view to the script.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class NativeHeadlineViewFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        NativeAppInstallAdView nativeAdView = (NativeAppInstallAdView) GoogleAdsAdapter.requireNativeView(args, NativeAppInstallAdView.class);
        return nativeAdView.getHeadlineView();
    }
}
