/*
 * Holds shared ScheduleCallback constants, one per mode, and a forEach over a stream that
 * tolerates null arguments.
 */
package io.functions;

import java.util.stream.Stream;

import org.apache.commons.io.function.IOConsumer;

import app.playback.ScheduleCallback;

public abstract class StreamUtils {

	public static final ScheduleCallback NOOP_CONSUMER = new ScheduleCallback(3);
	public static final ScheduleCallback NOOP_RUNNABLE = new ScheduleCallback(4);
	public static final ScheduleCallback ALWAYS_TRUE = new ScheduleCallback(5);
	public static final ScheduleCallback ALWAYS_FALSE = new ScheduleCallback(6);
	public static final ScheduleCallback IDENTITY_MAPPER = new ScheduleCallback(7);
	public static final Object LOCK = new Object();

	public static void forEach(Stream stream, IOConsumer consumer) {
		// A null consumer becomes a no-op and a null stream an empty one, so forEach(null, null)
		// visits no element.
		consumer = consumer != null ? consumer : FunctionSupport.noopConsumer();
		stream = stream != null ? stream : Stream.empty();
		stream.forEach(new ConsumerAdapter(consumer, 4));
	}
}
