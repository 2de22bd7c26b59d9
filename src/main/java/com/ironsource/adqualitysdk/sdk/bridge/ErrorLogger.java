/*
 * Writes caught errors to Android's log, a fatal one through Log.wtf and any other as a warning,
 * and can also forward them to ErrorReporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/** Logs errors the SDK caught; a fatal one is logged as such. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(String tag, String message, Throwable error, boolean fatal) {
        if (fatal) {
            Log.wtf(tag, message, error);
        } else {
            Log.w(tag, message, error);
        }
    }

    public static void log(String tag, String message, Throwable error, boolean fatal, boolean report, boolean print) {
        log(tag, message, error, fatal);
        // Local logging always happens first; reporting is added only when report is true, and
        // ErrorReporter logs as well, so a reported error shows up twice in the log.
        if (report) {
            ErrorReporter.report(tag, message, error, fatal);
        }
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void report(String tag, String message, Throwable error, boolean fatal) {
        ErrorReporter.report(tag, message, error, fatal);
    }
}
