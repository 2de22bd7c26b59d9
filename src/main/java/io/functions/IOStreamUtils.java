/*
 * Applies BaseStream operations to an IOBaseStream by unwrapping the standard stream, calling the
 * operation and rewrapping the result with wrap. Iterators and spliterators are rewrapped with an
 * adapter instead. runUnchecked lets an IORunnable run where no checked exception may be declared.
 */
package io.functions;

import java.util.stream.BaseStream;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSpliterator;

public abstract class IOStreamUtils {

	public static BaseStream asBaseStream(IOBaseStream iOBaseStream) {
		return new BaseStreamAdapter(iOBaseStream);
	}

	public static void close(IOBaseStream ioBaseStream) {
		ioBaseStream.unwrap().close();
	}

	public static boolean isParallel(IOBaseStream ioBaseStream) {
		return ioBaseStream.unwrap().isParallel();
	}

	public static IOIterator iterator(IOBaseStream ioBaseStream) {
		return new IteratorAdapter(ioBaseStream.unwrap().iterator());
	}

	public static IOBaseStream onClose(IOBaseStream ioBaseStream, IORunnable ioRunnable) {
		// The handler is wrapped in IORunnableTask mode 0, which calls runUnchecked below, so an
		// IOException from it leaves close unchanged rather than wrapped.
		return ioBaseStream.wrap(ioBaseStream.unwrap().onClose(new IORunnableTask(ioRunnable, 0)));
	}

	public static IOBaseStream parallel(IOBaseStream ioBaseStream) {
		// A stream that is already parallel is returned as is, not rewrapped; sequential mirrors
		// this.
		return !ioBaseStream.isParallel() ? ioBaseStream.wrap(ioBaseStream.unwrap().parallel()) : ioBaseStream;
	}

	public static IOBaseStream sequential(IOBaseStream ioBaseStream) {
		return ioBaseStream.isParallel() ? ioBaseStream.wrap(ioBaseStream.unwrap().sequential()) : ioBaseStream;
	}

	public static IOSpliterator spliterator(IOBaseStream ioBaseStream) {
		return new IOSpliteratorAdapter(ioBaseStream.unwrap().spliterator());
	}

	public static IOBaseStream unordered(IOBaseStream ioBaseStream) {
		// Unlike parallel and sequential, this rewraps every time with no check of the current
		// state.
		return ioBaseStream.wrap(ioBaseStream.unwrap().unordered());
	}

	public static void runUnchecked(IORunnable ioRunnable) {
		try {
			ioRunnable.run();
		} catch (Throwable thrown) {
			// rethrow itself throws, so the outer throw is never reached; checked throwables pass
			// through unchanged.
			throw rethrow(thrown);
		}
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		// The cast to T is erased, so no check is made at runtime and the original throwable is
		// thrown as it is.
		throw (T) e;
	}
	
}
