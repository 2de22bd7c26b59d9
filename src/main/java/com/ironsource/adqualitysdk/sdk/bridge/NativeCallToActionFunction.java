/*
 * Script function that locates a NativeContentAdView among its arguments with
 * GoogleAdsAdapter.argOf and returns that view's call-to-action view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeCallToActionFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        NativeContentAdView view;
        view = (NativeContentAdView) GoogleAdsAdapter.argOf(args, NativeContentAdView.class);
        return view.getCallToActionView();
    }
}
