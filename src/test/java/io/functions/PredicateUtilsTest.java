/*
 * Tests the predicate combinators built on the commons-io IOPredicate: their truth tables,
 * short-circuiting, and how asPredicate turns a thrown IOException into an unchecked one. Every
 * combinator result is adapted to a java.util.function.Predicate before it is tested.
 */
package io.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.junit.Test;

public class PredicateUtilsTest {

    @Test
    public void combinatorsGiveTheirTruthTables() {
        IOPredicate<Object> isA = PredicateUtils.isEqualTo("a");
        // isEqualTo(null) matches a null input, so null passes as well as "a".
        Predicate<Object> aOrNull = PredicateUtils.asPredicate(PredicateUtils.or(isA, PredicateUtils.isEqualTo(null)));
        assertTrue(aOrNull.test("a"));
        assertTrue(aOrNull.test(null));
        assertFalse(aOrNull.test("b"));

        Predicate<Object> notA = PredicateUtils.asPredicate(PredicateUtils.negate(isA));
        assertFalse(notA.test("a"));
        assertTrue(notA.test("b"));
        // A method reference to a plain Predicate can serve as an IOPredicate operand.
        assertTrue(PredicateUtils.asPredicate(PredicateUtils.and(PredicateUtils.alwaysTrue(), notA::test)).test("b"));
        assertFalse(PredicateUtils.asPredicate(PredicateUtils.alwaysFalse()).test("b"));
    }

    @Test
    public void andAndOrShortCircuitAndFailuresComeOutUnchecked() {
        List<Object> seen = new ArrayList<>();
        // List.add returns true, so the recording predicate also counts as true.
        IOPredicate<Object> recording = o -> seen.add(o);
        // and stops at its false first operand, and or stops at its true first operand, so the
        // recorder never runs and `seen` stays empty.
        assertFalse(PredicateUtils.asPredicate(PredicateUtils.and(PredicateUtils.alwaysFalse(), recording)).test("x"));
        assertTrue(PredicateUtils.asPredicate(PredicateUtils.or(PredicateUtils.alwaysTrue(), recording)).test("x"));
        assertTrue(seen.isEmpty());

        IOException failure = new IOException("io");
        IOPredicate<Object> failing = o -> {
            throw failure;
        };
        // The IOException is wrapped in UncheckedIOException, and the original instance becomes
        // its cause.
        assertSame(failure, assertThrows(UncheckedIOException.class, () -> PredicateUtils.asPredicate(failing).test("x")).getCause());
        // A null operand is refused when the combinator is built, before any test runs.
        assertThrows(NullPointerException.class, () -> PredicateUtils.and(failing, null));
        assertEquals(0, seen.size());
    }
}
