// Stand-in for an obfuscated internal class of Guava (the served jar keeps it private): the
// cancellable handle of AbstractScheduledService's running task, over its Future.
package com.google.common.util.concurrent;

import java.util.concurrent.Future;

public class t_2 {
    private final Future<?> future;

    public t_2(Future<?> future) {
        this.future = future;
    }

    public boolean isCancelled() {
        return future.isCancelled();
    }

    public void cancel() {
        future.cancel(false);
    }
}
