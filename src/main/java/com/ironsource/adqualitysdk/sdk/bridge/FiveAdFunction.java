/*
 * Script-callable function that casts the first argument to FiveAdInterface and returns
 * FiveAdapter.convert of it, ignoring the session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdFunction implements JsFunction {
    public FiveAdFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FiveAdapter.convert(((FiveAdInterface)args.get(0)));
    }
}
