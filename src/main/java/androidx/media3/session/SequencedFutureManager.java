/*
 * Hands out rising sequence numbers and ties each one to a future, which stays stored until a
 * result for that number arrives or the manager closes. All state sits behind the lock object a.
 * Method a takes a number from b and either stores the future or, once closed, completes it at
 * once with its closed value. Method d completes and removes one entry by its number. Method c
 * marks the manager closed, completes every future still pending with its closed value, and posts
 * the release callback if one was set. lazyRelease holds c back until the map empties through d or
 * a delayed post fires, whichever comes first.
 */
package androidx.media3.session;

import android.os.Handler;

import androidx.collection.ArrayMap;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.ArrayList;

public final class SequencedFutureManager {
    // Next sequence number to hand out.
    public int b;
    // Callback posted to the handler in e once the manager is released.
    public Runnable d;
    /**
     * Handler that lazyRelease makes on the calling thread's looper; it runs the timed close and
     * the release callback, and c clears it together with d once the callback is posted.
     */
    public Handler e;
    // Set once released; later futures complete at once with their closed value.
    public boolean f;
    // Lock guarding all state.
    public final Object a = new Object();
    // Pending futures by sequence number.
    public final ArrayMap c = new ArrayMap<>();

    /**
     * The number comes from b, which re-enters the same lock, so taking the number and storing the
     * future happen as one step; e.g. with b at 5 the future gets 5 and b becomes 6.
     */
    public final SequencedFuture a(Object resultWhenClosed) {
        SequencedFuture future;
        synchronized (this.a) {
            int seq = b();
            future = SequencedFuture.create(seq, resultWhenClosed);
            if (this.f) {
                future.setWithTheValueOfResultWhenClosed();
            } else {
                this.c.put(Integer.valueOf(seq), future);
            }
        }
        return future;
    }

    public final int b() {
        int i;
        synchronized (this.a) {
            i = this.b;
            // The int counter wraps from Integer.MAX_VALUE to Integer.MIN_VALUE.
            this.b = i + 1;
        }
        return i;
    }

    public final void c() {
        ArrayList pendingFutures;
        synchronized (this.a) {
            this.f = true;
            // Pending futures are copied under the lock but completed after leaving it, so
            // listeners on those futures run without holding a.
            pendingFutures = new ArrayList<>(this.c.values());
            this.c.clear();
            // A non-null d means lazyRelease ran. Posting it and clearing it here fires the
            // callback once per lazyRelease, even though c can be reached from the timeout, from d
            // and from release.
            if (this.d != null) {
                ((Handler) Assertions.checkNotNull(this.e)).post(this.d);
                this.d = null;
                this.e = null;
            }
        }
        for (SequencedFuture future : (ArrayList<SequencedFuture>) pendingFutures) {
            future.setWithTheValueOfResultWhenClosed();
        }
    }

    public final void d(int seq, Object result) {
        synchronized (this.a) {
            // The entry is removed whether or not the types match, and a number that is unknown or
            // was already closed finds nothing. Only a result of exactly the closed value's class
            // completes the future; any other class is logged as a warning.
            SequencedFuture future = (SequencedFuture) this.c.remove(Integer.valueOf(seq));
            if (future != null) {
                if (future.getResultWhenClosed().getClass() == result.getClass()) {
                    future.set(result);
                } else {
                    Log.w("SequencedFutureManager", "Type mismatch, expected " + future.getResultWhenClosed().getClass() + ", but was " + result.getClass());
                }
            }
            // After lazyRelease, the last result to arrive closes the manager without waiting for
            // the timeout.
            if (this.d != null && this.c.isEmpty()) {
                c();
            }
        }
    }

    // The names media3-session's own classes call, handing on to the members above.
    public int obtainNextSequenceNumber() {
        return b();
    }

    public <T> SequencedFuture<T> createSequencedFuture(T resultWhenClosed) {
        return a(resultWhenClosed);
    }

    public <T> void setFutureResult(int sequenceNumber, T result) {
        d(sequenceNumber, result);
    }

    public void release() {
        c();
    }

    /** Releases once no future is pending, or after timeoutMs; onRelease then runs on this thread. */
    public void lazyRelease(long timeoutMs, Runnable onRelease) {
        synchronized (this.a) {
            this.e = Util.createHandlerForCurrentLooper();
            this.d = onRelease;
            if (this.c.isEmpty()) {
                c();
            } else {
                // If results drain first, d closes the manager early, and this later c finds d
                // null and the map empty, so it only sets f again.
                this.e.postDelayed(this::c, timeoutMs);
            }
        }
    }

    /** A future with a sequence number and a value for when the manager is closed. */
    public static final class SequencedFuture<T> extends AbstractFuture<T> {
        private final int sequenceNumber;
        private final T resultWhenClosed;

        private SequencedFuture(int sequenceNumber, T resultWhenClosed) {
            this.sequenceNumber = sequenceNumber;
            this.resultWhenClosed = resultWhenClosed;
        }

        public static <T> SequencedFuture<T> create(int sequenceNumber, T resultWhenClosed) {
            return new SequencedFuture<>(sequenceNumber, resultWhenClosed);
        }

        @Override
        public boolean set(T value) {
            return super.set(value);
        }

        public void setWithTheValueOfResultWhenClosed() {
            set(resultWhenClosed);
        }

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public T getResultWhenClosed() {
            return resultWhenClosed;
        }
    }
}
