/*
 * Turns an IOSpliterator back into a java.util.Spliterator by forwarding advance, split, size and
 * characteristics. Split parts are wrapped the same way, so every piece a stream gets stays a
 * Spliterator.
 */
package io.functions;

import java.util.Spliterator;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOSpliterator;

/**
 * A Spliterator view of an IOSpliterator.
 */
public final class SpliteratorAdapter implements Spliterator {
	public final IOSpliterator spliterator;

	public SpliteratorAdapter(IOSpliterator spliterator) {
		this.spliterator = spliterator;
	}

	@Override
	public boolean tryAdvance(Consumer action) {
		// action::accept adapts the plain Consumer to the IOConsumer that IOSpliterator.tryAdvance
		// takes.
		return this.spliterator.tryAdvance(action::accept);
	}

	@Override
	public Spliterator trySplit() {
		IOSpliterator split = this.spliterator.trySplit();
		// A null from trySplit means no split and is passed on as null; a split part is wrapped
		// again so it is a Spliterator too.
		return split != null ? new SpliteratorAdapter(split) : null;
	}

	@Override
	public long estimateSize() {
		return this.spliterator.estimateSize();
	}

	@Override
	public int characteristics() {
		return this.spliterator.characteristics();
	}
}
