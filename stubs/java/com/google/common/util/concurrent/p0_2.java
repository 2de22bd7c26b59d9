package com.google.common.util.concurrent;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

// Stand-in for an obfuscated internal class of Guava: called members only.
// An aggregate future: collects one value per input (b), fails on the first error (e), and
// completes when every input has reported (c). g holds the inputs until then.
public class p0_2 extends AbstractFuture<List<Object>> {
    public Collection<? extends ListenableFuture<?>> g;
    private final Object[] values;
    private int remaining;

    public p0_2(Collection<? extends ListenableFuture<?>> futures) {
        this.g = futures;
        this.values = new Object[futures.size()];
        this.remaining = futures.size();
    }

    public void b(int index, Object value) {
        values[index] = value;
    }

    public void e(Throwable throwable) {
        setException(throwable);
    }

    public void c(Object unused) {
        synchronized (values) {
            if (--remaining > 0) {
                return;
            }
        }
        g = null;
        set(Arrays.asList(values));
    }
}
