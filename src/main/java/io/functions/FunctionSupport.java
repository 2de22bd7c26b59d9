/*
 * Gives static access to the shared no-op IOConsumer that StreamUtils holds.
 */
package io.functions;

import org.apache.commons.io.function.IOConsumer;

public abstract class FunctionSupport {

	public static IOConsumer noopConsumer() {
		return StreamUtils.NOOP_CONSUMER;
	}
}
