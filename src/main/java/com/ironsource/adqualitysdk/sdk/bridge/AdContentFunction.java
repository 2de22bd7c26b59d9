/*
 * Script-callable function that casts its first argument to AdContent and returns
 * VasHelper.extractContent's result, ignoring the session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.verizon.ads.AdContent;

import java.util.List;

public final class AdContentFunction implements JsFunction {
    public AdContentFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return VasHelper.extractContent(((AdContent)args.get(0)));
    }
}
