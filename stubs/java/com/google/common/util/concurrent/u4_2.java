// Stand-in for an obfuscated internal class of Guava (the served jar keeps it private): the
// package-private TimeoutFuture, an AbstractFuture with its delegate (b) and the scheduled
// timeout (c), whose setFuture and setException callers may use.
package com.google.common.util.concurrent;

import java.util.concurrent.Delayed;

public class u4_2<V> extends AbstractFuture<V> {
    public ListenableFuture<V> b;
    public Delayed c;

    public u4_2(ListenableFuture<V> delegate, Delayed timeout) {
        this.b = delegate;
        this.c = timeout;
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
