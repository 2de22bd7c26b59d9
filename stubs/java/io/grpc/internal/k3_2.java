// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): a channel
// part with its serializing executor (l); it records the status it was shut down with and how
// often it was asked to leave idle mode.
package io.grpc.internal;

import io.grpc.Status;

import java.util.concurrent.Executor;

public class k3_2 {
    public final Executor l;
    public Status shutdownStatus;
    public int idleExits;

    public k3_2(Executor executor) {
        this.l = executor;
    }

    public void g() {
        idleExits++;
    }
}
