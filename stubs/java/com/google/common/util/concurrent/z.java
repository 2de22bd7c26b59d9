// Stand-in for an obfuscated internal class of Guava (the served jar keeps it private): the
// delegate service of AbstractScheduledService, with its running task, the lock one iteration
// holds, the iteration itself, and the failure it was told of.
package com.google.common.util.concurrent;

import java.util.concurrent.locks.ReentrantLock;

public class z {

    /** The scheduled service's steps, made callable from outside Guava. */
    public interface Iteration {
        void runOneIteration() throws Exception;

        void shutDown() throws Exception;
    }

    public final ReentrantLock c = new ReentrantLock();
    public final Iteration e;
    public t_2 a;
    public Throwable failure;

    public z(Iteration iteration, t_2 task) {
        this.e = iteration;
        this.a = task;
    }

    public void notifyFailed(Throwable cause) {
        failure = cause;
    }
}
