/*
 * Presents a plain Spliterator as an IOSpliterator; unwrap, the one method it supplies, returns
 * the wrapped instance.
 */
package io.functions;

import java.util.Spliterator;

import org.apache.commons.io.function.IOSpliterator;

/**
 * An IOSpliterator over a plain Spliterator; the IOSpliterator defaults work through unwrap.
 */
public final class IOSpliteratorAdapter implements IOSpliterator {
	public final Spliterator spliterator;

	public IOSpliteratorAdapter(Spliterator spliterator) {
		this.spliterator = spliterator;
	}

	@Override
	public Spliterator unwrap() {
		// Every call returns the same instance, so advancing through either view advances both.
		return this.spliterator;
	}
}
