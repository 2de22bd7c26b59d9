package com.ironsource.adqualitysdk.sdk.bridge;

/** What a native object's method is called with: the script session, an [ScriptSession]. */
public interface CallContext {
}
