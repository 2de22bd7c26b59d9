/*
 * Each syntax node subclass supplies evaluate, the one operation every node shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A node of a script's syntax tree. Evaluating it in a scope, for a session, gives its value. */
public abstract class Expression {

    public abstract ScriptValue evaluate(ScriptScope scope, LifecycleEventHandler handler);
}
