package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScriptEvaluationTest {

    private static final NodeKind KIND = NodeKind.of("test", 1);

    /** A number literal node, as a script parser would give it. */
    private static BaseValue number(Number value) {
        return new BaseValue(KIND) {
            @Override
            public ScriptValue onEvaluate(ScriptScope scope, LifecycleEventHandler handler) {
                return new ScriptValue(value);
            }
        };
    }

    /** A node that fails the test if a block evaluates it. */
    private static final Expression NEVER = new Expression() {
        @Override
        public ScriptValue evaluate(ScriptScope scope, LifecycleEventHandler handler) {
            throw new AssertionError("evaluated after the block stopped");
        }
    };

    private static Object add(BaseValue left, BaseValue right) {
        return new AddExpression(left, right, KIND).evaluate(new ScriptScope(null), null).getRaw();
    }

    @Test
    public void blockEvaluatesItsStatementsAndStopsAtBreak() {
        ExpressionList block = new ExpressionList(Arrays.asList(
                new AddExpression(new StringLiteral("a", KIND), new StringLiteral("b", KIND), KIND),
                new BreakExpression(), NEVER));
        ScriptValue result = block.evaluate(new ScriptScope(null), null);
        assertTrue(result.isReadOnly());

        ExpressionList last = new ExpressionList(Arrays.asList(
                new AddExpression(new StringLiteral("a", KIND), new StringLiteral("b", KIND), KIND),
                new AddExpression(number(2), number(3), KIND)));
        assertEquals(5, last.evaluate(new ScriptScope(null), null).getRaw());
        assertNull(new ExpressionList(Collections.emptyList()).evaluate(null, null).getRaw());
    }

    @Test
    public void additionWidensNumbersAndConcatenatesText() {
        assertEquals(5L, add(number(2), number(3L)));
        assertEquals(3.5, add(number(2), number(1.5)));
        assertEquals(Integer.MIN_VALUE, add(number(Integer.MAX_VALUE), number(1)));
        assertEquals("a1", add(new StringLiteral("a", KIND), number(1)));
        assertEquals("nulla", add(NullLiteral.getInstance(), new StringLiteral("a", KIND)));
    }

    @Test
    public void scopesLookNamesUpThroughTheirParents() {
        Map<String, Object> globals = new HashMap<>();
        globals.put("x", 1);
        ScriptScope session = new ScriptScope(globals, null, true);
        session.setConfig(Collections.singletonMap("y", 2));
        ScriptScope block = new ScriptScope(session);
        block.attach("x", 3);
        assertEquals(3, block.lookup("x"));
        assertEquals(2, block.lookup("y"));
        assertEquals(1, session.lookup("x"));
        assertNull(block.lookup("z"));
    }

    @Test
    public void nodesThatNeedAHiddenStringStopThere() {
        FunctionCallNode call = new FunctionCallNode("f", Collections.emptyList(), KIND);
        assertThrows(UnsupportedOperationException.class, () -> call.evaluate(new ScriptScope(null), null));
        // The table decoders stop at their row and column step.
        assertThrows(UnsupportedOperationException.class, () -> NullLiteral.getInstance().toString());
        // A session's handler decodes its start event's name as it is built.
        HandlerRegistry script = new HandlerRegistry("script", null, null, null, null);
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new LifecycleEventHandler(null, new EventSink(), null, script, new ScriptScope(null)));
    }

    @Test
    public void scriptTextsResolveTheirEscapes() {
        assertEquals("say \"hi\"\n\u0001", new StringLiteralNode("say \\\"hi\\\"\\n\\u0001", KIND).toString());
        assertThrows(IllegalArgumentException.class, () -> new StringLiteralNode("end\\", KIND));
    }
}
