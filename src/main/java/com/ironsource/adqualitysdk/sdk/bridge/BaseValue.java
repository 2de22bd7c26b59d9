/*
 * Base for script nodes that produce a value. Both evaluate and execute end in onEvaluate, which
 * subclasses implement; the node's kind is kept only for the failure message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A node that has a value: evaluating it runs [onEvaluate]. */
public abstract class BaseValue extends Expression {

    private final NodeKind kind;

    protected BaseValue(NodeKind kind) {
        this.kind = kind;
    }

    @Override
    public ScriptValue evaluate(ScriptScope scope, LifecycleEventHandler handler) {
        return onEvaluate(scope, handler);
    }

    /**
     * This method is final but goes through evaluate, so a subclass that overrides evaluate also
     * changes execute.
     */
    public final ScriptValue execute(ScriptScope scope, LifecycleEventHandler handler) {
        return evaluate(scope, handler);
    }

    // Nodes that override evaluate itself never reach this.
    public ScriptValue onEvaluate(ScriptScope scope, LifecycleEventHandler handler) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " at " + kind + " has no value");
    }

    /** The items' texts joined with ", ", as in an argument list. */
    public static String join(Object[] items) {
        // Items print through String.valueOf, so a null item shows as "null" and an empty array
        // gives an empty string; for example, [1, x] gives "1, x".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(items[i]);
        }
        return builder.toString();
    }
}
