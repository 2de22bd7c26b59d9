/*
 * Reads SDK settings from an SdkConfig handed to ConfigSource through setConfig. isEnabled and
 * isAllowed read boolean flags from getJson(), using keys that decodeString rebuilds from
 * charTable. getKeys, getCount, getItems and getLimit return what getSettings() provides. The
 * flowState counters are stepped modulo 128 on each call, and some methods use their parity to
 * choose a branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONObject;

public final class SdkConfigReader extends ConfigSource {

    /**
     * Multiplied by the character position in decodeString; only the low bits of the product
     * survive the casts to int and char.
     */
    private static long xorKey = 1889024791558483141L;
    private static char[] charTable = {'g', '\uecb2', '\ud9fc', '\uc62c', '\u93da', '\u7f0f', '\u4a54', '\u5591'};
    private static int flowState = 1;
    private static int flowStateAlt = 0;

    /**
     * Registers sdkConfig with ConfigSource, after which getJson and getSettings serve data from
     * it.
     */
    public SdkConfigReader(SdkConfig sdkConfig) {
        setConfig(sdkConfig);
    }

    // Decodes an obfuscated string from the char table with a position-dependent XOR.
    private static String decodeString(int length, int offset, char xorMask) {
        // CharDecoderLock.index is a shared static, so decoding is serialized to keep the loop
        // counter from being shared between threads.
        synchronized (CharDecoderLock.lock) {
            char[] out = new char[length];
            CharDecoderLock.index = 0;

            // Character n is charTable[offset + n] XOR (n * xorKey) XOR xorMask; at n = 0 the
            // product is 0, so the first character is XORed with the mask only.
            while (CharDecoderLock.index < length) {
                char cipher = charTable[offset + CharDecoderLock.index];
                long key = (long) CharDecoderLock.index * xorKey;
                char plain = (char) (cipher ^ (int) key ^ xorMask);
                out[CharDecoderLock.index] = plain;
                CharDecoderLock.index++;
            }

            return new String(out);
        }
    }

    /**
     * Reads a boolean flag from the config JSON; the counter's parity chooses which decoded key is
     * used and whether an absent key defaults to false or to true.
     */
    public final boolean isEnabled() {
        int i = flowStateAlt + 97;
        flowState = i % 128;
        boolean z = i % 2 == 0 ? getJson().optBoolean(decodeString(TextUtils.indexOf("", '\b', 1, 0) + 2, 5 >>> Color.alpha(1), (char) (ExpandableListView.getPackedPositionType(1L) * 37821)).intern(), false) : getJson().optBoolean(decodeString(TextUtils.indexOf("", '0', 0, 0) + 5, Color.alpha(0) + 4, (char) (37821 - ExpandableListView.getPackedPositionType(0L))).intern(), true);
        flowStateAlt = (flowState + 31) % 128;
        return z;
    }

    /**
     * Returns the keys list provided by getSettings().
     */
    public final List<String> getKeys() {
        int i = flowStateAlt + 113;
        flowState = i % 128;
        List<String> keys;
        if (i % 2 == 0) {
            keys = getSettings().keys();
            int i2 = 20 / 0;
        } else {
            keys = getSettings().keys();
        }
        int i2 = flowStateAlt + 91;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return keys;
    }

    /**
     * Returns the count provided by getSettings().
     */
    public final int getCount() {
        int i = flowStateAlt + 67;
        flowState = i % 128;
        int count;
        if (i % 2 == 0) {
            count = getSettings().count();
            int i2 = 12 / 0;
        } else {
            count = getSettings().count();
        }
        flowState = (flowStateAlt + 121) % 128;
        return count;
    }

    /**
     * Both branches build the decodeString arguments from sign comparisons on platform values, and
     * then read the same kind of flag.
     */
    public final boolean isAllowed() {
        int i = flowState + 83;
        flowStateAlt = i % 128;
        JSONObject json;
        String key;
        if (i % 2 != 0) {
            json = getJson();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 2 << (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1));
            int offset = -1 / (scrollFriction > 1.0f ? 1 : (scrollFriction == 1.0f ? 0 : -1));
            float scrollFriction2 = ViewConfiguration.getScrollFriction();
            key = decodeString(length, offset, (char) (scrollFriction2 > 2.0f ? 1 : (scrollFriction2 == 2.0f ? 0 : -1)));
        } else {
            json = getJson();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float scrollFriction2 = ViewConfiguration.getScrollFriction();
            key = decodeString((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 3, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1, (char) (1 - (scrollFriction2 > 0.0f ? 1 : (scrollFriction2 == 0.0f ? 0 : -1))));
        }
        // An absent key counts as allowed, because the default passed to optBoolean is true.
        boolean allowed = json.optBoolean(key.intern(), true);
        int i2 = flowState + 57;
        flowStateAlt = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 4 / 0;
        }
        return allowed;
    }

    /**
     * Returns the items list provided by getSettings().
     */
    public final List<String> getItems() {
        flowState = (flowStateAlt + 83) % 128;
        List<String> items = getSettings().items();
        int i = flowState + 39;
        flowStateAlt = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return items;
    }

    /**
     * Returns the limit provided by getSettings(); the counter updates around the call do not
     * change it.
     */
    public final int getLimit() {
        flowStateAlt = (flowState + 101) % 128;
        int limit = getSettings().limit();
        flowState = (flowStateAlt + 27) % 128;
        return limit;
    }
}
