package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.List;

/** Runtime-introspection target: reads data from a Vungle app node. */
public final class VungleAppNodeInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AppNodeHelper.readAppNode((AppNode) args.get(0));
    }
}
