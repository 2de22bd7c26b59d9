// Stand-in for an obfuscated internal class of Guava (the served jar keeps it private): TimeoutFuture's
// TimeoutFutureException.
package com.google.common.util.concurrent;

import java.util.concurrent.TimeoutException;

public class t4_2 extends TimeoutException {

    public t4_2(String message) {
        super(message);
    }
}
