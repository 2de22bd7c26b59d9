/*
 * Presents an IOPredicate as a java.util.function.Predicate, so it can be passed to APIs that take
 * Predicate; PredicateUtils.testUnchecked does the conversion.
 */
package io.functions;

import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;

/**
 * A Predicate view of an IOPredicate; an IOException comes out as UncheckedIOException.
 */
public final class PredicateAdapter implements Predicate {
	public final IOPredicate predicate;
	public final int mode;

	public PredicateAdapter(IOPredicate predicate, int mode) {
		this.predicate = predicate;
		this.mode = mode;
	}

	@Override
	public boolean test(Object o) {
		// Each test calls the wrapped predicate once with o and returns its answer as is.
		return PredicateUtils.testUnchecked(this.predicate, o);
	}
}
