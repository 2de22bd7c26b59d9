package com.ironsource.adqualitysdk.sdk.bridge;

/** A function a script can call, as its registry and the session's handlers hold it. */
public interface Bridge extends ScriptFunction {
}
