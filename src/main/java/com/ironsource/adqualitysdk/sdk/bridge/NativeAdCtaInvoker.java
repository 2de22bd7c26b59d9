package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/** Mediation reflection-target invoker: gets the call-to-action view from a native ad view. */
public final class NativeAdCtaInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return ((NativeAdView) GoogleAdsAdapter.findTypedArg(args, NativeAdView.class)).getCallToActionView();
    }
}
