/*
 * Script function that casts its first argument to String and passes it, together with the bridge
 * field, to ScriptBridge.invokeBridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class WebBridgeFunction implements JsFunction {
    public ScriptBridge bridge;

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        Object arg0 = args.get(0);
        return ScriptBridge.invokeBridge(bridge, (String) arg0);
    }
}
