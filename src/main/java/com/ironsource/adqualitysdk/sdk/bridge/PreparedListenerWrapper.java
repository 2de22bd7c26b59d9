/*
 * Wraps a MediaPlayer prepared listener so that each prepared event goes first to a
 * PreparedDispatcher and then to the wrapped listener from ListenerHolder. If the dispatcher
 * throws, the failure is caught and reported to ErrorLogger as non-fatal, so the wrapped listener
 * still gets the event. The tag and message for that report are built by decrypt. decrypt rebuilds
 * each text from the static cipher tables, offset by the static bases charBase, indexBase and
 * lengthBase.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int guardCounter;
    private static int guardSeed = 1;
    private static short[] cipherShorts;
    private static int charBase = 301228652;
    private static int indexBase = -115976194;
    private static int lengthBase = 65;
    private static byte[] cipherBytes = {};
    /**
     * Receives every prepared event before the wrapped listener, and an exception from it never
     * stops the forwarding.
     */
    private PreparedDispatcher callback;

    public interface PreparedDispatcher {
        void dispatch(PreparedListenerWrapper slot, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedDispatcher dispatcher) {
        super(listener);
        this.callback = dispatcher;
    }

    // Rebuilds an obfuscated string: each char is the previous one plus a keyed delta read backwards from the table.
    private static String decrypt(int length, int firstChar, byte key, short delta, int index) {
        String result;
        // All cursor state sits in static StringDecodeState fields, so the shared lock lets only
        // one decode run at a time.
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = PreparedListenerWrapper.lengthBase;
            // The char count is length plus lengthBase. Only when that sum is -1 is the count read
            // from the table entry at index plus indexBase instead, and the start then moves one
            // slot on.
            int count = length + base;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = cipherBytes;
                // cipherBytes is used whenever it is non-null, and cipherShorts only otherwise.
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + index] + base);
                } else {
                    count = (short) (cipherShorts[indexBase + index] + base);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // Deltas are read backwards, starting count minus 2 slots past the base index, so
                // count minus 1 entries follow the first char. For example, index plus indexBase
                // of 10 with count 4 reads entries 12, 11 and 10.
                StringDecodeState.index = index + count - 2 + indexBase + fromTable;
                StringDecodeState.key = key;
                // The first char comes from firstChar plus charBase, not from the table.
                builder.append(StringDecodeState.current = (char) (firstChar + charBase));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.counter = 1;
                while (StringDecodeState.counter < count) {
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        byte value = bytes[StringDecodeState.index--];
                        // Each next char is the previous char plus the table value, shifted by
                        // delta and XOR-ed with key, so the text is a running sum. The char cast
                        // wraps it to 16 bits.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (value + delta) ^ StringDecodeState.key));
                    } else {
                        short value = cipherShorts[StringDecodeState.index--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + delta) ^ StringDecodeState.key));
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        guardCounter = (guardSeed + 103) % 128;
        try {
            this.callback.dispatch(this, mp);
        } catch (Throwable throwable) {
            String tag = decrypt((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 38,
                    -301228574 - MotionEvent.axisFromString(""), (byte) (-1 - TextUtils.indexOf("", '0')),
                    (short) Gravity.getAbsoluteGravity(0, 0), 115976194 - Gravity.getAbsoluteGravity(0, 0)).intern();
            int length = -34 - (Process.getThreadPriority(0) + 20 >> 6);
            int firstChar = TextUtils.getCapsMode("", 0, 0) - 301228583;
            byte key = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
            short delta = (short) View.MeasureSpec.getSize(0);
            long elapsedCpuTime = Process.getElapsedCpuTime();
            ErrorLogger.log(tag, decrypt(length, firstChar, key, delta,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 115976219).intern(), throwable, false);
        }
        // The wrapped listener is called only after the dispatcher, whether or not the dispatcher
        // threw.
        if (getListener() != null) {
            int counter = guardSeed + 59;
            guardCounter = counter % 128;
            if (counter % 2 != 0) {
                getListener().onPrepared(mp);
                throw null;
            }
            getListener().onPrepared(mp);
        }
    }
}
