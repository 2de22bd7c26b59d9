/*
 * Thin static wrapper over android.util.Log that writes every message at debug level, with or
 * without a throwable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/** The SDK's internal log. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
