/*
 * Script-callable function returning SuperAwesomeAds.convert applied to the first argument cast to
 * SAAd; the session is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class SAAdFunction implements JsFunction {
    public SAAdFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return SuperAwesomeAds.convert(((SAAd)args.get(0)));
    }
}
