/*
 * Checks that DispatchTask runs on a target object the action its integer kind selects. Kind 9
 * runs a service iteration, 11 fires a timeout, 16 releases a call, 23 runs a write task and 7
 * runs a cleaning loop, while 0, 1 and 27 act on Android objects. Each test wraps a real target,
 * calls run and reads the target's own state, often running again to show that a finished target
 * is left alone.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.engine.b;
import com.bumptech.glide.load.engine.c_2;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.t4_2;
import com.google.common.util.concurrent.t_2;
import com.google.common.util.concurrent.u4_2;
import com.google.common.util.concurrent.z;
import com.lantevik.ui.PageIndicatorView;

import io.grpc.internal.InUseStateAggregator;
import io.grpc.internal.v4_2;
import io.grpc.internal.z4;
import io.reactivex.android.MainThreadDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * JUnit makes a new instance per test, so this starts empty each time, but within a test every
     * service built by service() appends here in call order.
     */
    private final List<String> steps = new ArrayList<>();

    /**
     * Both services in the test share the same task future; fail makes the iteration throw after
     * it has already logged.
     */
    private z service(boolean fail, SettableFuture<Void> task) {
        return new z(new z.Iteration() {
            @Override
            public void runOneIteration() throws Exception {
                steps.add("iteration");
                if (fail) throw new IOException("iteration failed");
            }

            @Override
            public void shutDown() {
                steps.add("shutDown");
            }
        }, new t_2(task));
    }

    @Test
    public void scheduledServiceRunsOneIterationAndShutsDownOnFailure() {
        SettableFuture<Void> task = SettableFuture.create();
        z healthy = service(false, task);
        new DispatchTask(healthy, 9).run();
        assertEquals(List.of("iteration"), steps);
        assertNull(healthy.failure);

        z failing = service(true, task);
        new DispatchTask(failing, 9).run();
        // The failing service's iteration follows the healthy one's, then shutDown; its
        // IOException is kept in failure and the shared task ends up cancelled.
        assertEquals(List.of("iteration", "iteration", "shutDown"), steps);
        assertEquals("iteration failed", failing.failure.getMessage());
        assertTrue(task.isCancelled());
        assertFalse(failing.c.isLocked());

        // Once failed, the service no longer iterates: a third run adds nothing.
        new DispatchTask(failing, 9).run();
        assertEquals(3, steps.size());
    }

    /**
     * Always ms overdue: getDelay returns -ms for any unit, and compareTo calls everything equal.
     */
    private static Delayed lateBy(long ms) {
        return new Delayed() {
            @Override
            public long getDelay(TimeUnit unit) {
                return -ms;
            }

            @Override
            public int compareTo(Delayed o) {
                return 0;
            }
        };
    }

    @Test
    public void timeoutFiresWithItsLatenessAndPassesADoneDelegateThrough() throws Exception {
        SettableFuture<String> delegate = SettableFuture.create();
        u4_2<String> timeout = new u4_2<>(delegate, lateBy(25));
        DispatchTask fire = new DispatchTask(timeout, 11);
        fire.run();
        // A second run leaves the outcome of the first in place.
        fire.run();
        assertTrue(delegate.isCancelled());
        ExecutionException e = org.junit.Assert.assertThrows(ExecutionException.class, timeout::get);
        assertTrue(e.getCause() instanceof t4_2);
        // A lateness of 25 ms is named in the message, while 5 ms below gets only the plain
        // prefix.
        assertTrue(e.getMessage(), e.getCause().getMessage().startsWith("Timed out (timeout delayed by 25 ms after scheduled time): "));

        u4_2<String> early = new u4_2<>(SettableFuture.create(), lateBy(5));
        new DispatchTask(early, 11).run();
        assertTrue(org.junit.Assert.assertThrows(ExecutionException.class, early::get).getCause().getMessage().startsWith("Timed out: "));

        // A delegate that already has a value keeps it: firing does not turn it into a timeout.
        u4_2<String> done = new u4_2<>(Futures.immediateFuture("value"), lateBy(25));
        new DispatchTask(done, 11).run();
        assertEquals("value", done.get());
        // A DispatchTask made with no arguments must run without throwing.
        new DispatchTask().run();
    }

    @Test
    public void releasingTheLastPendingCallMarksTheChannelUnusedAndReportsShutdown() {
        List<Boolean> inUse = new ArrayList<>();
        InUseStateAggregator<Object> aggregator = new InUseStateAggregator<>() {
            @Override
            protected void handleInUse() {
                inUse.add(true);
            }

            @Override
            protected void handleNotInUse() {
                inUse.add(false);
            }
        };
        z4 channel = new z4(new ArrayList<>(), aggregator);
        v4_2 realChannel = new v4_2(channel);
        io.grpc.internal.u4_2 first = new io.grpc.internal.u4_2(realChannel);
        io.grpc.internal.u4_2 second = new io.grpc.internal.u4_2(realChannel);
        channel.J.addAll(Arrays.asList(first, second));
        // channel.K is marked in use before any release, so the aggregator has already reported
        // true once.
        aggregator.updateObjectInUse(channel.K, true);
        channel.O.set(true);

        // Releasing the first call reports nothing new; releasing the second, the last in J,
        // reports not in use, sets J to null and leaves z4.o0 as N's shutdown status.
        new DispatchTask(first, 16).run();
        assertEquals(List.of(true), inUse);
        new DispatchTask(second, 16).run();
        assertEquals(List.of(true, false), inUse);
        assertNull(channel.J);
        assertSame(z4.o0, channel.N.shutdownStatus);
        // A repeat release after J became null must still not throw.
        new DispatchTask(second, 16).run();
    }

    @Test
    public void writeTaskFlushesThenClosesReportingEachFailure() throws Exception {
        Buffer written = new Buffer();
        List<Throwable> failures = new ArrayList<>();
        Sink sink = new Sink() {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                written.write(source, byteCount);
            }

            @Override
            public void flush() {
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() throws IOException {
                throw new IOException("sink close");
            }
        };
        io.grpc.okhttp.c_2 writeTask = new io.grpc.okhttp.c_2(sink, null, failures::add);
        writeTask.c.writeUtf8("frame");
        // The buffered frame reaches the sink, and the sink's failing close goes once to the
        // failure callback rather than out of run.
        new DispatchTask(writeTask, 23).run();
        assertEquals("frame", written.readUtf8());
        assertEquals(1, failures.size());
        assertEquals("sink close", failures.get(0).getMessage());
    }

    @Test
    public void cleanerDrainsClearedReferencesUntilShutDown() throws Exception {
        c_2 cleaner = new c_2();
        Object key = "key";
        b reference = new b(key, new Object(), cleaner.d);
        cleaner.a.put(key, reference);
        // The cleaning loop blocks, so it gets its own thread; enqueuing the reference should make
        // it remove the entry from cleaner.a.
        Thread thread = new Thread(new DispatchTask(cleaner, 7));
        thread.start();
        reference.enqueue();
        // Polls up to 200 times at 10 ms, about two seconds, since the removal happens on the
        // other thread.
        for (int i = 0; i < 200 && !cleaner.a.isEmpty(); i++) Thread.sleep(10);
        assertTrue(cleaner.a.isEmpty());
        // The loop is expected to end once f is set and the thread is interrupted; the two-second
        // join checks that it did.
        cleaner.f = true;
        thread.interrupt();
        thread.join(2000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void androidTargetsGetTheirCalls() {
        boolean[] disposed = new boolean[1];
        MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                disposed[0] = true;
            }
        };
        // Kind 0 disposes the MainThreadDisposable, and onDispose runs during run because the test
        // is on the main thread.
        new DispatchTask(disposable, 0).run();
        assertTrue(disposed[0]);

        View view = new View(RuntimeEnvironment.getApplication());
        new DispatchTask(view, 1).run();
        assertTrue(view.isNestedScrollingEnabled());

        PageIndicatorView indicator = new PageIndicatorView(RuntimeEnvironment.getApplication());
        // Kind 27 sets the indicator idle at once, but its alpha reaches 0 only after the main
        // looper runs for a second.
        new DispatchTask(indicator, 27).run();
        assertTrue(indicator.manager.indicator().idle);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, indicator.getAlpha(), 0f);
    }
}
