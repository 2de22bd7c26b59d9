package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Mediation reflection-target invoker: gets the headline view from a native-content ad view. */
public final class NativeContentHeadlineInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        com.google.android.gms.ads.formats.NativeContentAdView adView =
                ((com.google.android.gms.ads.formats.NativeContentAdView) GoogleAdsAdapter.getTypedArg(args, com.google.android.gms.ads.formats.NativeContentAdView.class));
        return adView.getHeadlineView();
    }
}
