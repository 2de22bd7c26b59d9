/*
 * Holds a set of device and app descriptors as strings and exposes them to a script runtime
 * through one entry point, dispatch, which maps an incoming method name to a setter, a getter or a
 * JSON export. dispatch switches on the name's hash code, then confirms each match with equals
 * against a string built at run time by decryptString or decryptName, and finally runs the chosen
 * accessor. Setters take the first argument as a String, getters return the stored field, and
 * unmatched names yield null. Every accessor also advances two static counters that all instances
 * share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BridgeMethod so that script calls arrive through dispatch; every accessor is private,
 * so the fields are reachable only through that method.
 */
public class DeviceInfoBridge extends NativeObject implements BridgeMethod {

    // Counters advanced on every call; their parity picks the branches below.
    private static int stateCounter = 1;
    /**
     * Starts at 0; like stateCounter it is reduced modulo 128 on each update, so both stay in
     * 0..127 and the small additions made to them never overflow an int.
     */
    private static int stepCounter;
    // Selects which key source decryptName reads from.
    private static boolean useByteKeys = true;
    /**
     * decryptName consults this flag only when useByteKeys is false; with both flags true as set
     * here, decryptName takes the byte-key path.
     */
    private static boolean useTextKeys = true;
    /**
     * decryptName subtracts this from every character it reads out of charTable.
     */
    private static int charOffset = 221;
    /**
     * decryptName indexes this table by a key value plus or minus packKey, and each entry minus
     * charOffset becomes one output character.
     */
    private static char[] charTable = {};
    /**
     * decryptString mixes this into every character; the XOR is done in long arithmetic and the
     * cast to char keeps only the low 16 bits.
     */
    private static long xorSeed = 6042266558984041680L;
    /**
     * Each descriptor stays null until its setter runs through dispatch; toJson reads nine of them
     * and leaves out deviceModel, sessionId and userAgent.
     */
    private String appName;
    private String batteryLevel;
    private String carrier;
    private String country;
    private String deviceModel;
    private String manufacturer;
    private String networkType;
    private String osVersion;
    private String platform;
    private String screenSize;
    private String sessionId;
    private String userAgent;

    /**
     * Declared to return Object, as are getSessionId and getUserAgent; dispatch returns Object, so
     * callers see no difference.
     */
    private Object getAppName() {
        int i = stepCounter + 103;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.appName;
    }

    private String getBatteryLevel() {
        // Chains two updates: stateCounter takes stepCounter plus 1 mod 128, then stepCounter
        // takes that result plus 59, so from stepCounter 0 the values become 1 and then 60.
        int i = stateCounter = (stepCounter + 1) % 128;
        String s = this.batteryLevel;
        int i2 = i + 59;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 94 / 0;
        }
        return s;
    }

    /**
     * Reads the field and moves stateCounter to stepCounter plus 51, with no parity test.
     */
    private String getCarrier() {
        int i = stepCounter;
        String s = this.carrier;
        stateCounter = (i + 51) % 128;
        return s;
    }

    private String getCountry() {
        int i = stepCounter + 19;
        stateCounter = i % 128;
        String s;
        if (i % 2 == 0) {
            s = this.country;
            int i2 = 64 / 0;
        } else {
            s = this.country;
        }
        return s;
    }

    private String getDeviceModel() {
        // Same pattern as getCarrier with an offset of 79: from stepCounter 0, stateCounter
        // becomes 79.
        int i = stepCounter;
        String s = this.deviceModel;
        stateCounter = (i + 79) % 128;
        return s;
    }

    private String getManufacturer() {
        // Updates stepCounter from stateCounter and then stateCounter from the new stepCounter, so
        // one call changes both; the returned value is the manufacturer field on either branch.
        int i = stateCounter + 53;
        int i2 = i % 128;
        stepCounter = i2;
        String s;
        if (i % 2 != 0) {
            s = this.manufacturer;
            int i3 = 18 / 0;
        } else {
            s = this.manufacturer;
        }
        // i2 is already reduced modulo 128, so adding 39 keeps it below 167 before the next
        // reduction.
        i2 += 39;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return s;
    }

    private String getNetworkType() {
        // The result of the first update feeds the second: from stateCounter 0, stepCounter
        // becomes 77 and stateCounter becomes 124.
        int i = stepCounter = (stateCounter + 77) % 128;
        String s = this.networkType;
        int i2 = i + 47;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 90 / 0;
        }
        return s;
    }

    private String getOsVersion() {
        int i = stateCounter = (stepCounter + 119) % 128;
        String s = this.osVersion;
        int i2 = i + 23;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return s;
    }

    private String getPlatform() {
        // Two chained updates and no parity branch: from stateCounter 0, stepCounter becomes 11
        // and stateCounter becomes 100.
        int i = stepCounter = (stateCounter + 11) % 128;
        String s = this.platform;
        stateCounter = (i + 89) % 128;
        return s;
    }

    private String getScreenSize() {
        // Reads stateCounter rather than stepCounter, unlike most getters, so the order of earlier
        // calls decides which parity is seen here.
        int i = stateCounter + 113;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.screenSize;
    }

    private Object getSessionId() {
        int i = stateCounter = (stepCounter + 73) % 128;
        String s = this.sessionId;
        int i2 = i + 123;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return s;
    }

    private Object getUserAgent() {
        int i = stepCounter;
        String s = this.userAgent;
        int i2 = i + 93;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return s;
    }

    private void setAppName(String appName) {
        // Assigns the field between the two counter updates: from stepCounter 0, stateCounter
        // becomes 77 and stepCounter becomes 70.
        int i = stateCounter = (stepCounter + 77) % 128;
        this.appName = appName;
        int i2 = i + 121;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private void setBatteryLevel(String batteryLevel) {
        int i = stepCounter;
        // The field is stored before the counter parity is tested, so the new value is kept on
        // both branches.
        this.batteryLevel = batteryLevel;
        int i2 = i + 123;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 4 / 0;
        }
    }

    private void setCarrier(String carrier) {
        int i = stepCounter = (stateCounter + 43) % 128;
        this.carrier = carrier;
        int i2 = i + 13;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 83 / 0;
        }
    }

    private void setCountry(String country) {
        // Has no parity branch, so apart from the assignment only the counters change: from
        // stepCounter 0, stateCounter becomes 103 and stepCounter becomes 44.
        int i = stateCounter = (stepCounter + 103) % 128;
        this.country = country;
        stepCounter = (i + 69) % 128;
    }

    private void setDeviceModel(String deviceModel) {
        // i keeps the old stateCounter, so both stepCounter updates below start from the same
        // value and the second overwrites the first: from 0, stepCounter is set to 51 and then to
        // 41.
        int i = stateCounter;
        int i2 = i + 51;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        // The field is written before the first parity test is acted on.
        this.deviceModel = deviceModel;
        if (i3 != 0) {
            throw null;
        }
        i += 41;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            int i4 = 15 / 0;
        }
    }

    private void setManufacturer(String manufacturer) {
        int i = stateCounter = (stepCounter + 59) % 128;
        this.manufacturer = manufacturer;
        int i2 = i + 85;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private void setNetworkType(String networkType) {
        int i = stepCounter + 63;
        int i2 = i % 128;
        stateCounter = i2;
        int i3 = i % 2;
        this.networkType = networkType;
        if (i3 == 0) {
            int i4 = 79 / 0;
        }
        // i2 is the already-reduced new stateCounter, so stepCounter ends as ((stepCounter plus
        // 63) mod 128 plus 91) mod 128.
        i2 += 91;
        stepCounter = i2 % 128;
    }

    private void setOsVersion(String osVersion) {
        int i = stateCounter + 79;
        stepCounter = i % 128;
        int i2 = i % 2;
        // As in the other setters, the assignment comes before the parity test.
        this.osVersion = osVersion;
        if (i2 != 0) {
            throw null;
        }
    }

    private void setPlatform(String platform) {
        int i = stateCounter;
        this.platform = platform;
        int i2 = i + 87;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 44 / 0;
        }
    }

    private void setScreenSize(String screenSize) {
        int i = stateCounter + 63;
        stepCounter = i % 128;
        int i2 = i % 2;
        this.screenSize = screenSize;
        if (i2 != 0) {
            int i3 = 33 / 0;
        }
    }

    private void setSessionId(String sessionId) {
        int i = stateCounter + 43;
        stepCounter = i % 128;
        int i2 = i % 2;
        this.sessionId = sessionId;
        if (i2 != 0) {
            throw null;
        }
    }

    private void setUserAgent(String userAgent) {
        // Only stateCounter moves here; stepCounter is read but left unchanged.
        int i = stepCounter;
        this.userAgent = userAgent;
        stateCounter = (i + 21) % 128;
    }

    /**
     * Builds a fresh JSONObject on each call; putOpt skips any entry whose value is null, so
     * descriptors that were never set are absent rather than present with a null value.
     */
    private JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt(JsonKeys.MANUFACTURER, this.manufacturer);
            jSONObject.putOpt(JsonKeys.APP_NAME, this.appName);
            jSONObject.putOpt(JsonKeys.COUNTRY, this.country);
            jSONObject.putOpt(JsonKeys.PLATFORM, this.platform);
            jSONObject.putOpt(JsonKeys.CARRIER, this.carrier);
            jSONObject.putOpt(JsonKeys.NETWORK_TYPE, this.networkType);
            jSONObject.putOpt(JsonKeys.SCREEN_SIZE, this.screenSize);
            jSONObject.putOpt(JsonKeys.OS_VERSION, this.osVersion);
            jSONObject.putOpt(JsonKeys.BATTERY_LEVEL, this.batteryLevel);
            // Runs only when all nine puts succeed, since a JSONException jumps straight to the
            // catch.
            stepCounter = (stateCounter + 113) % 128;
        } catch (JSONException unused) {
            // a failed put leaves the object partly filled
        }
        // Runs whether or not a put failed, so the counters advance on both paths.
        int i2 = stateCounter + 17;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 46 / 0;
        }
        // The caller gets the object even after a failed put.
        return jSONObject;
    }

    /**
     * Resolves name in two stages: the first switch turns a hash code into an action index and the
     * second runs the accessor for that index. A hash match alone is not enough; each case
     * re-checks with equals against a decoded string, so a different name sharing the hash gets -1
     * and returns null. name must be non-null, because hashCode is called on it.
     */
    @Override
    public final Object dispatch(String name, List<Object> args, ScriptSession session) {
        int hashCode = name.hashCode();
        // Starts at 6 because the -1207642840 case keeps this value on a match instead of
        // assigning its own, which routes to setDeviceModel.
        int action = 6;
        switch (hashCode) {
            case -2118395364: {
                // The sign of uptimeMillis, mapped to -1, 0 or 1, is added to the base key, so a
                // positive uptime gives 33203.
                long uptimeMillis = SystemClock.uptimeMillis();
                // This case has the test inverted, but it still maps a confirmed match to 7 and
                // anything else to -1.
                if (!name.equals(decryptString("",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33202).intern())) {
                    action = -1;
                    break;
                }
                action = 7;
                break;
            }
            case -2061646392: {
                // complexToFloat(0) is 0.0, so the sign term is 0 and decryptName receives 127.
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decryptName(null, null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        "").intern())) {
                    action = 12;
                    break;
                }
                action = -1;
                break;
            }
            case -1670022962:
                if (name.equals(decryptName(null, null, 127 - Gravity.getAbsoluteGravity(0, 0),
                        "").intern())) {
                    action = 20;
                    break;
                }
                action = -1;
                break;
            case -1616003519:
                if (name.equals(decryptName(null, null, 127 - TextUtils.getOffsetBefore("", 0),
                        "").intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -1585083924:
                if (name.equals(decryptName(null, null, TextUtils.lastIndexOf("", '0', 0) + 128,
                        "").intern())) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case -1581443134:
                if (name.equals(decryptString("",
                        13828 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    action = 21;
                    break;
                }
                action = -1;
                break;
            case -1448564938:
                // Shifting the edge slop right by 16 gives 0 for any value below 65536, which
                // leaves a key of 127.
                if (name.equals(decryptName(null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127,
                        "").intern())) {
                    // The counter update runs only on a confirmed match, before the break.
                    int i1 = stateCounter + 13;
                    stepCounter = i1 % 128;
                    action = 19;
                    break;
                }
                action = -1;
                break;
            case -1295434132: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decryptName(null, null,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126,
                        "").intern())) {
                    stepCounter = (stateCounter + 11) % 128;
                    action = 22;
                    break;
                }
                action = -1;
                break;
            }
            case -1207642840:
                // On a match action keeps its initial 6; only a mismatch assigns -1.
                if (name.equals(decryptString("",
                        5857 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    break;
                }
                action = -1;
                break;
            case -1027873480:
                if (name.equals(decryptName(null, null, View.resolveSize(0, 0) + 127,
                        "").intern())) {
                    action = 10;
                    break;
                }
                action = -1;
                break;
            case -869156349: {
                // PointF.length(0, 0) is 0, so the sign term is 0 and the key is 7057.
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decryptString("",
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7057).intern())) {
                    action = 24;
                    break;
                }
                action = -1;
                break;
            }
            case -841872307:
                // Color.red(0) is 0, so the key is 127.
                if (name.equals(decryptName(null, null, Color.red(0) + 127,
                        "").intern())) {
                    stepCounter = (stateCounter + 51) % 128;
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case -587837303:
                // Any maximum key code below 65536 shifts down to 0, giving a key of 127.
                if (name.equals(decryptName(null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16),
                        "").intern())) {
                    action = 16;
                    break;
                }
                action = -1;
                break;
            case -75693804:
                if (name.equals(decryptString("", TextUtils.getOffsetBefore("", 0) + 18041)
                        .intern())) {
                    int i1 = stateCounter + 87;
                    stepCounter = i1 % 128;
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case 476302072:
                // Addition binds before the shift, and thread priorities lie in -20..19, so
                // priority plus 20 falls in 0..39, shifting right by 6 gives 0, and the key is
                // 127.
                if (name.equals(decryptName(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127,
                        "").intern())) {
                    action = 23;
                    break;
                }
                action = -1;
                break;
            case 684328276:
                if (name.equals(decryptString("",
                        10627 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    action = 13;
                    break;
                }
                action = -1;
                break;
            case 1014959530: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (name.equals(decryptString("",
                        16350 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    action = 18;
                    break;
                }
                action = -1;
                break;
            }
            case 1076166944:
                if (name.equals(decryptString("",
                        34536 - TextUtils.lastIndexOf("", '0')).intern())) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case 1243605525: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom timeout gives a sign term of 1 and a key of 127, the same as
                // most other decryptName calls.
                if (name.equals(decryptName(null, null,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126,
                        "").intern())) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            }
            case 1330288580:
                if (name.equals(decryptString("",
                        Color.rgb(0, 0, 0) + 16791303).intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            case 1390601082:
                if (name.equals(decryptString("",
                        7027 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            case 1799130848:
                // makeMeasureSpec(0, 0) combines size 0 and mode 0 into 0, so the key is 127.
                if (name.equals(decryptName(null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        "").intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 1850298156:
                // Uses the same inverted test as the first case; a confirmed match sets 8, which
                // the second switch maps to setPlatform.
                if (!name.equals(decryptName(null, null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127,
                        "").intern())) {
                    action = -1;
                    break;
                }
                action = 8;
                break;
            case 1951713542:
                if (name.equals(decryptString("",
                        TextUtils.getCapsMode("", 0, 0) + 39769).intern())) {
                    action = 15;
                    break;
                }
                action = -1;
                break;
            case 1984415776:
                if (name.equals(decryptName(null, null, 127 - KeyEvent.getDeadChar(0, 0),
                        "").intern())) {
                    // A confirmed match maps to 0, which calls setManufacturer.
                    stepCounter = (stateCounter + 1) % 128;
                    action = 0;
                    break;
                }
                action = -1;
                break;
            // Hash codes without a case land here and lead to a null return.
            default:
                action = -1;
                break;
        }
        // Even indexes below 24 store the first argument through a setter and return null, odd
        // ones return a getter's value, and 24 returns the JSON export; the pairs cover
        // manufacturer, country, appName, deviceModel, platform, carrier, networkType, screenSize,
        // osVersion, batteryLevel, sessionId and userAgent in that order.
        switch (action) {
            case 0:
                // Only the first argument is read; any further arguments are ignored.
                setManufacturer(NativeObject.getItem(args, 0, String.class));
                break;
            case 1:
                return getManufacturer();
            case 2:
                setCountry(NativeObject.getItem(args, 0, String.class));
                break;
            case 3:
                return getCountry();
            case 4:
                setAppName(NativeObject.getItem(args, 0, String.class));
                break;
            case 5:
                return getAppName();
            case 6:
                setDeviceModel(NativeObject.getItem(args, 0, String.class));
                break;
            case 7:
                return getDeviceModel();
            case 8:
                setPlatform(NativeObject.getItem(args, 0, String.class));
                break;
            case 9:
                return getPlatform();
            case 10:
                setCarrier(NativeObject.getItem(args, 0, String.class));
                break;
            case 11:
                return getCarrier();
            case 12:
                setNetworkType(NativeObject.getItem(args, 0, String.class));
                break;
            case 13:
                return getNetworkType();
            case 14:
                setScreenSize(NativeObject.getItem(args, 0, String.class));
                break;
            case 15:
                return getScreenSize();
            case 16:
                setOsVersion(NativeObject.getItem(args, 0, String.class));
                break;
            case 17:
                return getOsVersion();
            case 18:
                setBatteryLevel(NativeObject.getItem(args, 0, String.class));
                break;
            case 19:
                return getBatteryLevel();
            case 20:
                setSessionId(NativeObject.getItem(args, 0, String.class));
                break;
            case 21:
                return getSessionId();
            case 22:
                setUserAgent(NativeObject.getItem(args, 0, String.class));
                break;
            case 23:
                return getUserAgent();
            case 24:
                return toJson();
            default:
                break;
        }
        // Every setter and every unmatched name ends here, so a null return does not tell a stored
        // value apart from an unknown method.
        return null;
    }

    // Decodes an obfuscated string literal by XOR with a position-dependent key.
    private static String decryptString(String s, int packKey) {
        // A null input leaves chars null, and the chars.length read below then throws
        // NullPointerException.
        char[] chars = s != null ? s.toCharArray() : null;
        // The loop index and key live in static fields of CharDecryptState, so the lock stops
        // concurrent calls from overwriting each other's position.
        synchronized (CharDecryptState.lock) {
            CharDecryptState.key = packKey;
            char[] out = new char[chars.length];

            for (CharDecryptState.index = 0; CharDecryptState.index < chars.length; CharDecryptState.index++) {
                // key times index is computed first, then the XORs run left to right, with the int
                // widened to long for xorSeed; at index 0 the product is 0, so the first character
                // is XORed with xorSeed alone.
                out[CharDecryptState.index] = (char) (chars[CharDecryptState.index]
                        ^ CharDecryptState.key * CharDecryptState.index ^ xorSeed);
            }
            return new String(out);
        }
    }

    // Decodes an obfuscated string literal through the character table, reading the keys in reverse.
    private static String decryptName(int[] charIdxs, String textKeys, int packKey, String cipher) {
        try {
            // A null argument leaves its key array null, and that array is only dereferenced if
            // its path is chosen below.
            byte[] byteKeys = cipher != null ? cipher.getBytes("") : null;
            char[] cipherChars = textKeys != null ? textKeys.toCharArray() : null;
            String result;
            // Index and length are kept in static fields of ByteDecryptState, so this lock
            // serialises all callers.
            synchronized (ByteDecryptState.lock) {
                char[] keyChars = charTable;
                int packed = charOffset;
                char[] out;
                // The three sources are tried in order: byteKeys when useByteKeys is set, else
                // cipherChars when useTextKeys is set, else charIdxs; each is read back to front.
                if (useByteKeys) {
                    out = new char[ByteDecryptState.length = byteKeys.length];
                    for (ByteDecryptState.index = 0; ByteDecryptState.index < ByteDecryptState.length; ByteDecryptState.index++) {
                        // Reading at length minus 1 minus index reverses the source: with three
                        // keys, output position 0 uses the last key and position 2 uses the first.
                        int ki = byteKeys[(ByteDecryptState.length - 1) - ByteDecryptState.index];
                        // This path adds packKey to the key, while the two paths below subtract
                        // it.
                        char decrypted = keyChars[ki + packKey];
                        // The subtraction is done in int and cast back, so a table entry smaller
                        // than charOffset wraps into the high char range.
                        out[ByteDecryptState.index] = (char) (decrypted - packed);
                    }
                    // Returning inside the synchronized block releases the lock on the way out.
                    return new String(out);
                }
                if (useTextKeys) {
                    out = new char[ByteDecryptState.length = cipherChars.length];
                    for (ByteDecryptState.index = 0; ByteDecryptState.index < ByteDecryptState.length; ByteDecryptState.index++) {
                        int ki = cipherChars[(ByteDecryptState.length - 1) - ByteDecryptState.index];
                        char decrypted = keyChars[ki - packKey];
                        out[ByteDecryptState.index] = (char) (decrypted - packed);
                    }
                    return new String(out);
                }
                // Reached only when both flags are false.
                out = new char[ByteDecryptState.length = charIdxs.length];
                for (ByteDecryptState.index = 0; ByteDecryptState.index < ByteDecryptState.length; ByteDecryptState.index++) {
                    int ki = charIdxs[(ByteDecryptState.length - 1) - ByteDecryptState.index];
                    char decrypted = keyChars[ki - packKey];
                    out[ByteDecryptState.index] = (char) (decrypted - packed);
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t) so that the compiler sees that path end.
        throw (T) thrown;
    }
}
