/*
 * Writes reported errors to Android's log with their stack trace, at ASSERT priority when fatal
 * and ERROR otherwise.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/** Reports errors the SDK caught, with where they happened. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String tag, String message, Throwable error, boolean fatal) {
        log(tag, message, error, fatal);
    }

    public static void report(String tag, String where, String message, Throwable error) {
        // The place is prefixed to the message, so report(tag, "init", "failed", e) logs "init
        // failed" as non-fatal.
        log(tag, where + " " + message, error, false);
    }

    private static void log(String tag, String message, Throwable error, boolean fatal) {
        Log.println(fatal ? Log.ASSERT : Log.ERROR, tag, message + "\n" + Log.getStackTraceString(error));
    }
}
