/*
 * Gives a script call a value by one of two routes, both run with the session's bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a script's call goes when neither its scope nor its script defines the name: a method of
 * the native object given as the first argument, else a native function of the session's adapter.
 */
public class EventSink {

    public Object handle(LifecycleEventHandler handler, String name, List<Object> args, ScriptScope scope) {
        if (!args.isEmpty() && args.get(0) instanceof BridgeMethod) {
            // With args [m, 1, 2] and m a BridgeMethod, m.invoke(name, [1, 2], bridge) runs, so
            // the receiver is dropped from the copied argument list.
            List<Object> rest = new ArrayList<>(args.subList(1, args.size()));
            return ((BridgeMethod) args.get(0)).invoke(name, rest, handler.getBridge());
        }
        JsFunction function = handler.getAdapter().getFunction(name);
        if (function == null) {
            // An unknown name throws instead of yielding null.
            throw new IllegalArgumentException("No function " + name);
        }
        return function.execute(args, handler.getBridge());
    }
}
