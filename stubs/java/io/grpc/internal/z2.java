// Stand-in for an obfuscated internal class of grpc-core (the served jar has no such class): the task
// that shuts a channel part down with a status.
package io.grpc.internal;

import io.grpc.Status;

public class z2 implements Runnable {
    private final k3_2 target;
    private final Status status;

    public z2(k3_2 target, Status status) {
        this.target = target;
        this.status = status;
    }

    @Override
    public void run() {
        target.shutdownStatus = status;
    }
}
