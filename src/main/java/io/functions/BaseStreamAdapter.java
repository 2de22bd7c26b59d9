/*
 * Presents a commons-io IOBaseStream as a java.util.stream BaseStream. iterator, spliterator and
 * isParallel go through the wrapper's own adapters. sequential, parallel and unordered return the
 * unwrapped Java stream, so later calls go to it directly and leave this adapter. onClose is the
 * only call that can throw IOException, and Uncheck.get turns that into UncheckedIOException.
 */
package io.functions;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.stream.BaseStream;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.Uncheck;

/**
 * A BaseStream view of an IOBaseStream; an IOException comes out as UncheckedIOException.
 */
public final class BaseStreamAdapter implements BaseStream {
	public final IOBaseStream stream;

	public BaseStreamAdapter(IOBaseStream stream) {
		this.stream = stream;
	}

	@Override
	public Iterator iterator() {
		return this.stream.iterator().asIterator();
	}

	@Override
	public Spliterator spliterator() {
		return this.stream.spliterator().asSpliterator();
	}

	@Override
	public boolean isParallel() {
		return this.stream.isParallel();
	}

	@Override
	public BaseStream sequential() {
		return this.stream.sequential().unwrap();
	}

	@Override
	public BaseStream parallel() {
		return this.stream.parallel().unwrap();
	}

	@Override
	public BaseStream unordered() {
		return this.stream.unordered().unwrap();
	}

	@Override
	public BaseStream onClose(Runnable closeHandler) {
		// closeHandler::run adapts the plain Runnable to the IO-style runnable the IO stream
		// takes. The resulting stream is unwrapped like the others.
		return ((IOBaseStream) Uncheck.get(() -> this.stream.onClose(closeHandler::run))).unwrap();
	}

	@Override
	public void close() {
		this.stream.close();
	}
}
