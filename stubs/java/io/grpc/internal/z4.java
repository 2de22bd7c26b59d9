// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): the
// channel's pending-call bookkeeping: the pending calls (J), the object that marks them in use
// (K) in the aggregator (h0), the shutdown flag (O) and the registry (N) told of the shutdown.
package io.grpc.internal;

import io.grpc.Status;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public class z4 {
    public static final Status o0 = Status.UNAVAILABLE.withDescription("Channel shutdown invoked");
    public static final Status p0 = Status.UNAVAILABLE.withDescription("Channel shutdownNow invoked");

    /** Where streams waiting for a retry hear of the shutdown. */
    public static class Registry {
        public Status shutdownStatus;

        public void a(Status status) {
            shutdownStatus = status;
        }
    }

    public Collection J;
    public final Object K = new Object();
    public final InUseStateAggregator h0;
    public final Registry N = new Registry();
    public final AtomicBoolean O = new AtomicBoolean();

    public z4(Collection pendingCalls, InUseStateAggregator aggregator) {
        this.J = pendingCalls;
        this.h0 = aggregator;
    }
}
