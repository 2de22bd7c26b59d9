/*
 * Writes a script session's errors and warnings to Android's log, with the session key as the tag
 * so one session's lines can be filtered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/** The log of a script session, tagged with the session's key. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void error(String sessionKey, String message, Throwable error) {
        Log.e(sessionKey, message, error);
    }

    public static void warn(String sessionKey, String message) {
        Log.w(sessionKey, message);
    }
}
