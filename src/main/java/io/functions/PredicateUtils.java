/*
 * Builds and evaluates IOPredicates. The factories return shared constant predicates or composing
 * objects, and the test methods evaluate conjunction, disjunction, negation and an unchecked test
 * directly.
 */
package io.functions;

import java.io.IOException;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.Uncheck;

import app.playback.CallbackDispatcher;
import app.playback.ScheduleCallback;

public abstract class PredicateUtils {

	public static Predicate asPredicate(IOPredicate ioPredicate) {
		return new PredicateAdapter(ioPredicate, 0);
	}

	public static IOPredicate alwaysFalse() {
		return StreamUtils.ALWAYS_FALSE;
	}

	public static IOPredicate alwaysTrue() {
		return StreamUtils.ALWAYS_TRUE;
	}

	public static IOPredicate and(IOPredicate first, IOPredicate second) {
		// Only second is checked for null here, so a null first is not rejected at this point; or
		// does the same.
		Objects.requireNonNull(second);
		return new ComposedPredicate(first, second, 1);
	}

	public static boolean testAnd(IOPredicate first, IOPredicate second, Object o) throws IOException {
		// && stops early: if first gives false, second is never tested. An IOException from either
		// predicate propagates.
		return first.test(o) && second.test(o);
	}

	public static boolean testOr(IOPredicate first, IOPredicate second, Object o) throws IOException {
		return first.test(o) || second.test(o);
	}

	public static boolean testNegated(IOPredicate ioPredicate, Object o) throws IOException {
		return !ioPredicate.test(o);
	}

	public static boolean testUnchecked(IOPredicate ioPredicate, Object o) {
		return Uncheck.test(ioPredicate, o);
	}

	public static boolean objectsEqual(Object o, Object o2) {
		// o must be non-null, since equals is called on it; o2 may be null.
		return o.equals(o2);
	}

	public static IOPredicate isEqualTo(Object target) {
		// A null target selects ScheduleCallback mode 8 instead of a CallbackDispatcher holding
		// the target.
		return target == null ? new ScheduleCallback(8) : new CallbackDispatcher(target, 2);
	}

	public static IOPredicate negate(IOPredicate ioPredicate) {
		return new CallbackDispatcher(ioPredicate, 1);
	}

	public static IOPredicate or(IOPredicate first, IOPredicate second) {
		Objects.requireNonNull(second);
		return new ComposedPredicate(first, second, 0);
	}
}
