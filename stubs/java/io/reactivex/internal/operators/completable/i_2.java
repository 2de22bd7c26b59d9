// Stand-in for an obfuscated RxJava 2 completable operator (the served jar has no such class):
// its downstream observer (c).
package io.reactivex.internal.operators.completable;

import io.reactivex.CompletableObserver;

public class i_2 {
    public final CompletableObserver c;

    public i_2(CompletableObserver downstream) {
        this.c = downstream;
    }
}
