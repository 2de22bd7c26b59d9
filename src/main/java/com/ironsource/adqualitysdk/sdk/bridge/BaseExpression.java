/*
 * Base for binary operator nodes of the script tree: it holds two operand nodes, leaves evaluation
 * and the symbol to subclasses, and supplies value equality and a parenthesized text form.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Objects;

/** A binary operator node: its left and right operands and the operator's symbol. */
public abstract class BaseExpression extends BaseValue {

    private final BaseValue left;
    private final BaseValue right;

    protected BaseExpression(BaseValue left, BaseValue right, NodeKind kind) {
        super(kind);
        this.left = left;
        this.right = right;
    }

    public final BaseValue left() {
        return left;
    }

    public final BaseValue right() {
        return right;
    }

    public abstract String getSymbol();

    @Override
    public abstract ScriptValue onEvaluate(ScriptScope scope, LifecycleEventHandler handler);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Classes are compared exactly, so two different subclasses with the same operands are
        // unequal. The NodeKind is not compared.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BaseExpression expression = (BaseExpression) other;
        return Objects.equals(left, expression.left) && Objects.equals(right, expression.right);
    }

    @Override
    public int hashCode() {
        // The class is included so hashes agree with equals, which also tells subclasses apart.
        return Objects.hash(getClass(), left, right);
    }

    @Override
    public String toString() {
        // Renders as, for example, (a + b). Nested operands parenthesize themselves, so the text
        // shows the grouping.
        return "(" + left + " " + getSymbol() + " " + right + ")";
    }
}
