/*
 * Filters SDK messages by one process-wide threshold and writes the ones that pass to Android's
 * log; each public method only picks a priority and builds the text, then goes through print.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

/** The SDK's log for the host app's developer, from the level the host set (android.util.Log priorities). */
public final class DeveloperLog {

    /**
     * volatile so a level set on one thread is seen by logging on others; starting at VERBOSE lets
     * every message through until setLevel raises it.
     */
    private static volatile int level = Log.VERBOSE;

    private DeveloperLog() {
    }

    /** The least priority logged. */
    public static void setLevel(int priority) {
        level = priority;
    }

    private static void print(int priority, String tag, String message) {
        // Android priorities rise from VERBOSE (2) to ASSERT (7); after setLevel(Log.WARN), an
        // INFO (4) message is dropped while an ERROR (6) one is printed.
        if (priority >= level) {
            Log.println(priority, tag, message);
        }
    }

    public static void log(String tag, String message) {
        print(Log.INFO, tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        // The stack trace follows a newline, so the message and its trace form one log entry at
        // ERROR priority.
        print(Log.ERROR, tag, message + "\n" + Log.getStackTraceString(error));
    }

    public static void logInfo(String tag, String message) {
        print(Log.INFO, tag, message);
    }

    public static void logDebug(String tag, String message) {
        print(Log.DEBUG, tag, message);
    }

    public static void error(String tag, String message) {
        print(Log.ERROR, tag, message);
    }

    public static void logError(String tag, String message) {
        print(Log.ERROR, tag, message);
    }

    /** A message with the value it is about, e.g. a listener's tag. */
    public static void logWithValue(String tag, String message, Object value) {
        print(Log.INFO, tag, message + " " + value);
    }

    /** An event of a log context; a verbose one is logged only at debug level. */
    public static void logEvent(String context, String tag, String message, boolean verbose) {
        // With the level at INFO, a verbose event (DEBUG, 3) is dropped and a non-verbose one
        // (INFO, 4) is printed, prefixed by its context.
        print(verbose ? Log.DEBUG : Log.INFO, tag, context + ": " + message);
    }

    public static void logEventData(String context, String tag, String message, JSONObject data, boolean verbose) {
        logEvent(context, tag, message + " " + data, verbose);
    }

    public static void logEventData(String context, String tag, String message, String data, boolean verbose) {
        logEvent(context, tag, message + " " + data, verbose);
    }
}
