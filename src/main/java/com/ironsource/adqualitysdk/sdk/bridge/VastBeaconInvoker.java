package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

/** Mediation reflection-target invoker: reads data from a Smaato VAST beacon. */
public final class VastBeaconInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return SmaatoHelper.readBeacon((VastBeacon) args.get(0));
    }
}
