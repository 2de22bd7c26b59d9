package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

/** Mediation reflection-target invoker: reads data from an Amazon DTB ad response. */
public final class DtbResponseInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return ApsAdapter.readResponse((DTBAdResponse) args.get(0));
    }
}
