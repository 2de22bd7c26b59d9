/*
 * Wraps a MediaPlayer info listener so that each info event goes first to an InfoDispatcher and
 * then to the wrapped listener held by ListenerHolder. If the dispatcher throws, the failure is
 * caught and sent to ErrorLogger as non-fatal, so the wrapped listener still receives the event.
 * The wrapped listener's return value decides whether the event counts as handled. With no
 * listener the wrapper returns false. The static key chars are used only by the local string
 * decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.os.Process;
import android.view.KeyEvent;

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private static int guardSeed = 1;
    private static int guardCounter;
    private static char teaKey0 = '\uc5b8';
    private static char teaKey1 = '\u487f';
    private static char teaKey3 = '\u0eb3';
    private static char teaKey2 = '\u7e79';
    /**
     * Receives every event before the wrapped listener. Its boolean result is ignored.
     */
    private InfoDispatcher dispatcher;

    public interface InfoDispatcher {
        boolean dispatch(InfoListenerWrapper slot, MediaPlayer mediaPlayer, int what, int extra);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoDispatcher dispatcher2) {
        super(listener);
        this.dispatcher = dispatcher2;
    }

    // Decrypts char pairs with 16 TEA-style rounds and keeps the first "length" chars.
    private static String decryptString(String cipherText, int length) {
        char[] input = cipherText != null ? cipherText.toCharArray() : null;
        // The read position lives in the static BlockDecodeState.index, so the shared lock keeps
        // concurrent decodes from moving each other's position.
        synchronized (BlockDecodeState.lock) {
            char[] output = new char[input.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = BlockDecodeState.index;
                // Input is consumed two chars per step, so it must have an even length.
                if (position >= input.length) {
                    // Only the first length chars are returned, so length must not exceed the
                    // input length.
                    return new String(output, 0, length);
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                // Each pair goes through 16 rounds that undo a Feistel-style mix. The running sum
                // starts at a fixed value and drops by a fixed step each round, wrapping freely in
                // int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + teaKey2 ^ (left >>> 5) + teaKey3));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + teaKey0;
                    block[0] = (char) (left - ((newRight >>> 5) + teaKey1 ^ mixed));
                    sum -= 40503;
                }
                int at = BlockDecodeState.index;
                output[at] = block[0];
                output[at + 1] = block[1];
                BlockDecodeState.index = at + 2;
            }
        }
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        int counter = guardCounter + 55;
        guardSeed = counter % 128;
        int parity = counter % 2;
        try {
            if (parity == 0) {
                this.dispatcher.dispatch(this, mp, what, extra);
                throw null;
            }
            this.dispatcher.dispatch(this, mp, what, extra);
        } catch (Throwable th) {
            ErrorLogger.log(decryptString("", (Process.myTid() >> 22) + 23).intern(),
                    decryptString("", 27 - KeyEvent.keyCodeFromString("")).intern(), th, false);
        }
        // The wrapped listener gets the same arguments only after the dispatcher has run, and its
        // answer becomes the return value.
        if (getListener() != null) {
            int next = guardSeed + 81;
            guardCounter = next % 128;
            if (next % 2 != 0) {
                getListener().onInfo(mp, what, extra);
                throw null;
            }
            return getListener().onInfo(mp, what, extra);
        }
        // With no wrapped listener the event is reported as not handled.
        return false;
    }
}
