package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

/** A native of AdColonyAdapter: hands its arguments to [AdColonyAdapter.getZoneIdFor]. */
public final class AdColonyZoneIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyAdapter.getZoneIdFor((AdColonyInterstitial) args.get(0));
    }
}
