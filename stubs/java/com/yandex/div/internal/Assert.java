// Stand-in for the Div Kit's assertion helper (com.yandex.div, not served by any registry):
// enabled when Java assertions are, and failing with an AssertionError.
package com.yandex.div.internal;

public final class Assert {

    public static boolean isEnabled() {
        return Assert.class.desiredAssertionStatus();
    }

    public static void fail(String message, Throwable cause) {
        throw new AssertionError(message, cause);
    }
}
