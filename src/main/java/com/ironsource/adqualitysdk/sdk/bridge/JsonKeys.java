/*
 * Collects the string keys used in the bridge's JSON messages and the action names of the session
 * lifecycle, so each appears once in code. Renaming a constant is local to the code, but changing
 * a value changes the key written into or read from every JSON message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Keys of the bridge's JSON messages and the lifecycle actions a session handles. */
public final class JsonKeys {

    private JsonKeys() {
    }

    /**
     * Lifecycle actions a session handles, from init through report.
     */
    public static final String ACTION_INIT = "init";
    public static final String ACTION_START = "start";
    public static final String ACTION_STOP = "stop";
    public static final String ACTION_PAUSE = "pause";
    public static final String ACTION_RESUME = "resume";
    public static final String ACTION_EVENT = "event";
    public static final String ACTION_REPORT = "report";

    /**
     * Keys that identify a message: its id, its session and version.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_SESSION = "session";
    public static final String KEY_VERSION = "version";

    /**
     * Keys of an ad's metadata; HOLDER holds the number kept by Holder.
     */
    public static final String URL = "url";
    public static final String HOLDER = "holder";
    public static final String NAME = "name";
    public static final String SUBTITLE = "subtitle";
    public static final String TAGS = "tags";
    public static final String EXTRAS = "extras";
    public static final String TITLE = "title";
    public static final String SCORE = "score";
    public static final String FLAGGED = "flagged";

    /**
     * Keys of device and app facts sent with a report.
     */
    public static final String MANUFACTURER = "manufacturer";
    public static final String COUNTRY = "country";
    public static final String APP_NAME = "appName";
    public static final String PLATFORM = "platform";
    public static final String CARRIER = "carrier";
    public static final String NETWORK_TYPE = "networkType";
    public static final String SCREEN_SIZE = "screenSize";
    public static final String OS_VERSION = "osVersion";
    public static final String BATTERY_LEVEL = "batteryLevel";

    /**
     * Keys for nested payload parts and for view state such as window attachment and its token.
     */
    public static final String DATA = "data";
    public static final String DETAILS = "details";
    public static final String EXTRA_KEY = "extra";
    public static final String TEXT_KEY = "text";
    public static final String VALUE_KEY = "value";
    public static final String FALLBACK_VALUE_KEY = "fallbackValue";
    public static final String TRANSIENT = "transient";
    public static final String WINDOW_ATTACHED = "windowAttached";
    public static final String WINDOW_TOKEN = "windowToken";
    public static final String strip = "strip";
    public static final String timeKey = "time";
}
