package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyRewardListener;

import java.util.List;

/** Mediation reflection-target invoker: registers the AdColony reward listener. */
public final class AdColonySetRewardListenerFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        AdColonyAdapter.setRewardListener((AdColonyRewardListener) AdColonyAdapter.firstOfType(args, AdColonyRewardListener.class));
        return null;
    }
}
