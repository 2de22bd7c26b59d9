package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

/** A native of AdColonyAdapter: hands its arguments to [AdColonyAdapter.getInterstitialListener]. */
public final class AdColonyGetInterstitialListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyAdapter.getInterstitialListener((AdColonyInterstitial) args.get(0));
    }
}
