/*
 * Checks that the stream, runnable and spliterator helpers hand values through in order and return
 * IOExceptions correctly. A null stream or null action is tolerated. A shared FAILURE instance
 * lets assertSame tell whether a failure comes back as the same IOException or inside an
 * UncheckedIOException. Plain JDK streams and spliterators are fed through the helpers, and what
 * they visit is compared with the source lists.
 */
package io.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.io.function.IORunnable;
import org.junit.Test;

public class StreamUtilsTest {
    private static final IOException FAILURE = new IOException("io");

    @Test
    public void forEachToleratesNullsAndRethrowsUnwrapped() {
        // A null stream with a null action returns without throwing. A null action over a real
        // stream also passes, as the call further down shows.
        StreamUtils.forEach(null, null);
        List<Object> seen = new ArrayList<>();
        StreamUtils.forEach(Stream.of(1, 2), seen::add);
        assertEquals(List.of(1, 2), seen);
        StreamUtils.forEach(Stream.of(3), null);
        // assertSame proves that the exception thrown is the action's own instance, not a copy or
        // a wrapper.
        assertSame(FAILURE, assertThrows(IOException.class, () -> StreamUtils.forEach(Stream.of(1), x -> {
            throw FAILURE;
        })));
    }

    @Test
    public void runnableModesWrapOrRethrow() {
        IORunnable failing = () -> {
            throw FAILURE;
        };
        // The same failing runnable gives two outcomes. asRunnable turns the failure into an
        // UncheckedIOException with FAILURE as its cause, while IORunnableTask's run lets FAILURE
        // out unchanged.
        assertSame(FAILURE, assertThrows(UncheckedIOException.class, () -> RunnableUtils.asRunnable(failing).run()).getCause());
        assertSame(FAILURE, assertThrows(IOException.class, () -> new IORunnableTask(failing, 0).run()));
    }

    @Test
    public void spliteratorHelpersWalkTheWrappedSpliterator() {
        org.apache.commons.io.function.IOSpliterator spliterator = IOSpliteratorUtils.wrapSpliterator(List.of("a", "b", "c").spliterator());
        assertEquals(3, IOSpliteratorUtils.estimateSize(spliterator));
        List<Object> seen = new ArrayList<>();
        IOSpliteratorUtils.forEachRemaining(spliterator, seen::add);
        assertEquals(List.of("a", "b", "c"), seen);
        // A one-element spliterator cannot be split, so trySplit gives null.
        assertEquals(null, IOSpliteratorUtils.trySplit(IOSpliteratorUtils.wrapSpliterator(List.of("a").spliterator())));
        // The first spliterator is used only for the null check. A new IOStream.of supplies the
        // one that StreamSupport collects into "x" and "y".
        assertEquals(List.of("x", "y"), IOStreamUtils.asBaseStream(org.apache.commons.io.function.IOStream.of("x", "y")).spliterator() == null ? null
                : java.util.stream.StreamSupport.stream(IOStreamUtils.asBaseStream(org.apache.commons.io.function.IOStream.of("x", "y")).spliterator(), false).toList());
    }
}
