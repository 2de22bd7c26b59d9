/*
 * Gives a plain Iterator the IOIterator interface; hasNext and next pass straight through.
 */
package io.functions;

import java.util.Iterator;

import org.apache.commons.io.function.IOIterator;

/**
 * An IOIterator over a plain Iterator.
 */
public final class IteratorAdapter implements IOIterator {
	public final Iterator iterator;

	public IteratorAdapter(Iterator iterator) {
		this.iterator = iterator;
	}

	@Override
	public boolean hasNext() {
		return this.iterator.hasNext();
	}

	@Override
	public Object next() {
		return this.iterator.next();
	}

	@Override
	public Iterator unwrap() {
		// unwrap hands back the same iterator, so both views share one position: an element taken
		// from either is gone from both.
		return this.iterator;
	}
}
