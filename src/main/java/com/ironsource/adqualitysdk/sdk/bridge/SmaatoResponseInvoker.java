package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/** Mediation reflection-target invoker: reads data from a Smaato ad response. */
public final class SmaatoResponseInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return SmaatoHelper.readAdResponse((AdResponse) args.get(0));
    }
}
