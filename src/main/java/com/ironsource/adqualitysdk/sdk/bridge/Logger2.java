package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONObject;

/** The SDK's log for the host app's developer. */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /** A message with the value it is about, e.g. a listener's tag. */
    public static void logWithValue(String tag, String message, Object value) {
        Log.i(tag, message + " " + value);
    }

    /** An event of a log context; a verbose one is logged only at debug level. */
    public static void logEvent(String context, String tag, String message, boolean verbose) {
        Log.println(verbose ? Log.DEBUG : Log.INFO, tag, context + ": " + message);
    }

    public static void logEventData(String context, String tag, String message, JSONObject data, boolean verbose) {
        logEvent(context, tag, message + " " + data, verbose);
    }
}
