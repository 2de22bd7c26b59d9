/*
 * Static logging helper.
 */
package util;

import android.util.Log;

public final class LogUtil {

    /**
     * Logs a warning made of the message and the value, e.g. "Unknown focus change type: 5".
     */
    public static void logValue(int value, String message, String tag) {
        // No separator is added, so the message must end with its own, such as ": ".
        Log.w(tag, message + value);
    }
}
