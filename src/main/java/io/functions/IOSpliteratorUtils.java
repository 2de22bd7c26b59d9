/*
 * Carries out IOSpliterator operations by unwrapping to the underlying Spliterator and delegating
 * to it. Results that are spliterators are wrapped back through IOSpliteratorAdapter, while
 * asSpliterator goes the other way through SpliteratorAdapter.
 */
package io.functions;

import java.util.Objects;
import java.util.Spliterator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOSpliterator;

public abstract class IOSpliteratorUtils {

	public static Spliterator asSpliterator(IOSpliterator iOSpliterator) {
		return new SpliteratorAdapter(iOSpliterator);
	}

	public static int characteristics(IOSpliterator iOSpliterator) {
		return iOSpliterator.unwrap().characteristics();
	}

	public static long estimateSize(IOSpliterator iOSpliterator) {
		return iOSpliterator.unwrap().estimateSize();
	}

	/**
	 * The empty body repeats tryAdvance until it reports that no element is left, so the consumer
	 * sees every remaining element in order.
	 */
	public static void forEachRemaining(IOSpliterator iOSpliterator, IOConsumer ioConsumer) {
		while(iOSpliterator.tryAdvance(ioConsumer));
	}

	public static IOComparator getComparator(IOSpliterator iOSpliterator) {
		return (IOComparator) iOSpliterator.unwrap().getComparator();
	}

	public static long getExactSizeIfKnown(IOSpliterator iOSpliterator) {
		return iOSpliterator.unwrap().getExactSizeIfKnown();
	}

	public static boolean hasCharacteristics(IOSpliterator ioSpliterator, int characteristics) {
		return ioSpliterator.unwrap().hasCharacteristics(characteristics);
	}

	public static boolean tryAdvance(IOSpliterator iOSpliterator, IOConsumer ioConsumer) {
		Spliterator spliterator = iOSpliterator.unwrap();
		// Unwrapping happens first, so a null consumer is rejected, with the message "action",
		// only after unwrap has run. asConsumer then lets the standard Spliterator call the IO
		// consumer.
		Objects.requireNonNull(ioConsumer, "action");
		return spliterator.tryAdvance(ioConsumer.asConsumer());
	}

	public static IOSpliterator trySplit(IOSpliterator iOSpliterator) {
		Spliterator spliterator = iOSpliterator.unwrap().trySplit();
		// trySplit gives null when it cannot split, and that null is returned, not wrapped.
		return spliterator == null ? null : wrapSpliterator(spliterator);
	}

	public static IOSpliterator wrapSpliterator(Spliterator spliterator) {
		return new IOSpliteratorAdapter(spliterator);
	}
}
