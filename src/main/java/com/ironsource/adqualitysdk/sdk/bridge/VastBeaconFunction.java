/*
 * Script-callable function that casts its first argument to VastBeacon and returns
 * SmaatoHelper.beacon of it, ignoring the session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class VastBeaconFunction implements JsFunction {
    public VastBeaconFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return SmaatoHelper.beacon(((VastBeacon)args.get(0)));
    }
}
