/*
 * Builds new IO functions, consumers and suppliers by chaining an IOFunction before or after
 * another step, and wraps it as a plain Function. Each helper returns a lambda, so nothing runs
 * until the result is called; the steps then run in a fixed order.
 */
package io.functions;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.Uncheck;

/**
 * The IOFunction defaults (andThen, compose, asFunction) as static helpers.
 */
public abstract class FunctionUtils {

	public static IOConsumer andThenConsumer(IOFunction function, Consumer after) {
		// Only after is checked at once; a null function fails with NullPointerException only when
		// the returned consumer is first called.
		Objects.requireNonNull(after, "after");
		// function runs first; if it throws IOException, after is never reached.
		return t -> after.accept(function.apply(t));
	}

	public static IOConsumer andThenIOConsumer(IOFunction function, IOConsumer after) {
		Objects.requireNonNull(after, "after");
		return t -> after.accept(function.apply(t));
	}

	public static IOFunction andThenFunction(IOFunction function, Function after) {
		Objects.requireNonNull(after, "after");
		return t -> after.apply(function.apply(t));
	}

	public static IOFunction andThenIOFunction(IOFunction function, IOFunction after) {
		Objects.requireNonNull(after, "after");
		return t -> after.apply(function.apply(t));
	}

	public static IOFunction composeFunction(IOFunction function, Function before) {
		// before runs first and its result becomes the argument to function, the reverse of the
		// andThen helpers.
		Objects.requireNonNull(before, "before");
		return v -> function.apply(before.apply(v));
	}

	public static IOFunction composeIOFunction(IOFunction function, IOFunction before) {
		Objects.requireNonNull(before, "before");
		return v -> function.apply(before.apply(v));
	}

	public static IOSupplier composeSupplier(IOFunction function, Supplier before) {
		Objects.requireNonNull(before, "before");
		// Nothing is cached: every get of the returned IOSupplier calls before again and applies
		// function to the new value.
		return () -> function.apply(before.get());
	}

	public static IOSupplier composeIOSupplier(IOFunction function, IOSupplier before) {
		Objects.requireNonNull(before, "before");
		return () -> function.apply(before.get());
	}

	public static Function asFunction(IOFunction function) {
		// Uncheck.apply rethrows an IOException from function as UncheckedIOException, which lets
		// the result fit the Function type.
		return t -> Uncheck.apply(function, t);
	}
}
