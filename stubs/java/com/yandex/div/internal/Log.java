// Stand-in for the Div Kit's log facade (com.yandex.div, not served by any registry): hands on to
// android.util.Log under the tag it is given.
package com.yandex.div.internal;

public final class Log {

    public static boolean isEnabled() {
        return android.util.Log.isLoggable("Div", android.util.Log.ERROR);
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
