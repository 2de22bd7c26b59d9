/*
 * Implementations receive the calling scope, the session handler and the arguments, and return a
 * ScriptValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A function a script holds in its scope: it runs with the caller's scope and session and gives a value. */
public interface ScriptFunction {

    ScriptValue invoke(ScriptScope scope, LifecycleEventHandler handler, List<Object> args);
}
