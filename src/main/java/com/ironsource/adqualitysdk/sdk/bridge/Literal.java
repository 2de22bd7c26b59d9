/*
 * Base of constant script nodes. Evaluating one returns a new ScriptValue holding the stored value
 * each time, and two literals are equal when they have the same class and equal values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/** A constant: it evaluates to the value it was built with. */
public abstract class Literal<T> extends BaseValue {

    private final T value;

    protected Literal(T value, NodeKind kind) {
        super(kind);
        this.value = value;
    }

    @Override
    public ScriptValue onEvaluate(ScriptScope scope, LifecycleEventHandler handler) {
        return new ScriptValue(value);
    }

    @Override
    public boolean equals(Object other) {
        // Comparing exact classes, not instanceof, keeps literals of different subclasses apart
        // even when their values match.
        return other != null && getClass() == other.getClass() && Objects.equals(value, ((Literal<?>) other).value);
    }

    @Override
    public int hashCode() {
        // Uses the value alone, which matches equals, because equal literals always hold equal
        // values.
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
