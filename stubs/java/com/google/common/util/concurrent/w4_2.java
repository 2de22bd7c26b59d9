package com.google.common.util.concurrent;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for an obfuscated internal class of Guava: called members only.
// ExecutionSequencer's task executor: trySetCancelled stops a task that has not started.
public final class w4_2 {
    private final AtomicBoolean started = new AtomicBoolean();

    public boolean trySetCancelled() {
        return started.compareAndSet(false, true);
    }
}
