/*
 * Lets an IOConsumer stand where a java.util.function.Consumer is needed, running each accept
 * through IOStreamUtils.runUnchecked.
 */
package io.functions;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * A Consumer view of an IOConsumer; a checked exception from it is rethrown unwrapped.
 */
public final class ConsumerAdapter implements Consumer {
	public final IOConsumer consumer;
	public final int mode;

	public ConsumerAdapter(IOConsumer consumer, int mode) {
		this.consumer = consumer;
		this.mode = mode;
	}

	@Override
	public void accept(Object o) {
		// The lambda defers the call, so runUnchecked can run it and deal with the checked
		// exception.
		IOStreamUtils.runUnchecked(() -> this.consumer.accept(o));
	}
}
