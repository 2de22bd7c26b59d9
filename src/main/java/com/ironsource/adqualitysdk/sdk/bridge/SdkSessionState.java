/*
 * Holds one SDK session's mutable state: enabled, paused and ready flags, a name, a token, an
 * advertising id, a device id type and an optional extras map. A new instance starts enabled,
 * unpaused and not ready, with empty name and token, and an advertising id built by the private
 * decode routine. Only the advertising id accessors are synchronized; every other field is read
 * and written without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.Map;

public final class SdkSessionState
{

    /**
     * Subtracted from every character after delta is added, so decode's net per-character shift is
     * delta minus this value.
     */
    private static int charOffset = 16;
    private boolean enabled;
    @NonNull
    private String name;
    private boolean paused;
    private boolean ready;
    @NonNull
    private String token = "";
    private String advertisingId;
    @Nullable
    private ISAdQualityDeviceIdType deviceIdType;
    @Nullable
    private Map<String, String> extras;

    public SdkSessionState() {
        int delta = 97 - (KeyEvent.getMaxKeyCode() >> 16);
        int rotation = 6 - (ViewConfiguration.getTouchSlop() >> 8);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The sign test on thread time gives -1, 0 or 1, which is added to 6 to set how many
        // characters decode produces.
        advertisingId = decode(delta, true, rotation, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 6,
                "").intern();
        enabled = true;
        name = "";
        paused = false;
        ready = false;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isReady() {
        return ready;
    }

    /**
     * One-way latch: nothing in this class sets ready back to false.
     */
    public final void markReady() {
        ready = true;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    @NonNull
    public final String getName() {
        return name;
    }

    public final void setName(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public final synchronized String getAdvertisingId() {
        return advertisingId;
    }

    public final synchronized void setAdvertisingId(@NonNull String advertisingId) {
        this.advertisingId = advertisingId;
    }

    @Nullable
    public final ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public final void setDeviceIdType(@Nullable ISAdQualityDeviceIdType deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    @Nullable
    public final Map<String, String> getExtras() {
        return extras;
    }

    public final void setExtras(@Nullable Map<String, String> extras) {
        this.extras = extras;
    }

    @NonNull
    public final String getToken() {
        return token;
    }

    public final void setToken(@NonNull String token) {
        this.token = token;
    }

    // Restores an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decode(int delta, boolean reverse, int rotation, int length, String encoded) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // The loop counter and shift are static fields of CharShiftState, so the whole decode runs
        // under its lock to keep concurrent calls from overwriting each other's progress.
        synchronized (CharShiftState.lock) {
            char[] result = new char[length];
            CharShiftState.index = 0;
            while (true) {
                int index = CharShiftState.index;
                if (index >= length) {
                    break;
                }
                CharShiftState.current = source[index];
                // With delta 20 and charOffset 16, 'a' (97) becomes 97 + 20 - 16 = 101, 'e'.
                result[CharShiftState.index] = (char) (CharShiftState.current + delta);
                int position = CharShiftState.index;
                result[position] -= charOffset;
                CharShiftState.index = position + 1;
            }
            // Left rotation by rotation places: for length 5 and rotation 2, copy[2..4] moves to
            // result[0..2] and copy[0..1] to result[3..4]; rotation must not exceed length or
            // arraycopy throws.
            if (rotation > 0) {
                CharShiftState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int shift = CharShiftState.shift;
                System.arraycopy(copy, 0, result, length - shift, shift);
                int restShift = CharShiftState.shift;
                System.arraycopy(copy, restShift, result, 0, length - restShift);
            }
            // Reversal runs after shifting and rotating, so it mirrors the already rotated
            // characters.
            if (reverse) {
                char[] reversed = new char[length];
                CharShiftState.index = 0;
                while (true) {
                    int index = CharShiftState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    CharShiftState.index = index;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

}
