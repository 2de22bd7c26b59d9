/*
 * The contract for native objects a script calls by name; BridgeObject declares a method with the
 * same signature.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A script-visible native object: a script calls its methods by name. */
public interface BridgeMethod {

    Object invoke(String name, List<Object> args, ScriptSession session);
}
