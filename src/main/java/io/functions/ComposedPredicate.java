/*
 * Joins two IOPredicates into one whose test hands the pair and the tested object to
 * PredicateUtils. The mode is fixed at construction and picks which of the two combinations runs.
 */
package io.functions;

import java.io.IOException;

import org.apache.commons.io.function.IOPredicate;

/**
 * Mode 1 is first AND second, any other mode first OR second; both short-circuit.
 */
public final class ComposedPredicate implements IOPredicate {
	public final IOPredicate first;
	public final IOPredicate second;
	public final int mode;

	public ComposedPredicate(IOPredicate first, IOPredicate second, int mode) {
		this.first = first;
		this.second = second;
		this.mode = mode;
	}

	@Override
	public boolean test(Object o) throws IOException {
		// Only the exact value 1 takes the AND branch; 0, 2 or -1 all land on OR.
		switch (this.mode) {
			case 1:
				return PredicateUtils.testAnd(this.first, this.second, o);
			default:
				return PredicateUtils.testOr(this.first, this.second, o);
		}
	}
}
