/*
 * Wraps an AdColonyInterstitialListener so that every interstitial callback is first reported to
 * the dispatcher, together with this proxy, the shared ScriptSession and an event name, and is
 * then forwarded to the wrapped listener when one is set. Event names are built at call time by
 * one of two static string routines, decode or decrypt, and each routine holds its own lock while
 * it works on shared static scratch state. The static counters sequenceA and sequenceB are shared
 * by all instances and are updated around the forwarding. getListener returns the wrapped
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

public final class InterstitialListenerProxy extends AdColonyInterstitialListener implements ListenerWrapper {

    // Counters stepped by the obfuscated control flow.
    public static int sequenceA = 0;
    /**
     * Starts at 1 while sequenceA starts at 0; every update in this class takes a non-negative sum
     * modulo 128, so both counters stay in 0..127.
     */
    public static int sequenceB = 1;
    /**
     * decode reads this table as rows of six cells, at index row * 6 + column.
     */
    public static final char[] charTable = {};

    /**
     * Receives each callback before forwarding, as dispatch(this, context, eventName, arguments).
     */
    public final AdColonyClassLookup dispatcher;
    /**
     * Wrapped listener, possibly null; when it is null, callbacks are only dispatched and not
     * forwarded.
     */
    public final AdColonyInterstitialListener listener;
    /**
     * Passed unchanged with every dispatch.
     */
    public final ScriptSession context;

    public InterstitialListenerProxy(AdColonyClassLookup dispatcher, AdColonyInterstitialListener listener, ScriptSession context) {
        super();
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.context = context;
    }

    // Decodes character pairs through a 6x6 substitution table; equal pairs are only shifted back.
    public static String decode(byte shift, String encoded, int length) {
        String decoded;
        char[] chars = encoded.toCharArray();
        synchronized(DecodeState.lock) {
            char[] table = charTable;
            // result is sized by length, not by the length of encoded, so encoded must hold at
            // least length characters or indexing throws.
            char[] result = new char[length];
            // An odd length leaves a last character with no partner, so that character is only
            // shifted back and the pair loop covers the even prefix; for example, length 5 fills
            // result[4] here and then decodes the pairs (0,1) and (2,3).
            if((length % 2) != 0) {
                --length;
                result[length] = ((char)(chars[length] - shift));
            }

            if(length > 1) {
                // The position and cell coordinates live in DecodeState statics, so holding
                // DecodeState.lock is what stops concurrent calls from overwriting each other's
                // progress.
                DecodeState.index = 0;
                while(DecodeState.index < length) {
                    DecodeState.first = chars[DecodeState.index];
                    DecodeState.second = chars[DecodeState.index + 1];
                    // A pair of equal characters bypasses the table, and each character is only
                    // shifted back by shift.
                    if(DecodeState.first == DecodeState.second) {
                        result[DecodeState.index] = ((char)(chars[DecodeState.index] - shift));
                        result[DecodeState.index + 1] = ((char)(chars[DecodeState.index + 1] - shift));
                    }
                    else {
                        // Each character splits into row value / 6 and column value % 6; for
                        // example, 8 gives row 1, column 2.
                        int firstRow = DecodeState.first / 6;
                        DecodeState.firstRow = firstRow;
                        int firstCol = DecodeState.first % 6;
                        DecodeState.firstCol = firstCol;
                        int secondRow = DecodeState.second / 6;
                        DecodeState.secondRow = secondRow;
                        int secondCol = DecodeState.second % 6;
                        DecodeState.secondCol = secondCol;
                        // Same column: both rows step back one with wrap-around, because (r + 5) %
                        // 6 is r - 1 modulo 6; for example, 8 and 20 (rows 1 and 3, column 2) read
                        // cells 0*6+2 = 2 and 2*6+2 = 14.
                        if(firstCol == secondCol) {
                            DecodeState.firstRow = (DecodeState.firstRow + 5) % 6;
                            DecodeState.secondRow = (DecodeState.secondRow + 5) % 6;
                            result[DecodeState.index] = table[DecodeState.firstRow * 6 + DecodeState.firstCol];
                            result[DecodeState.index + 1] = table[DecodeState.secondRow * 6 + DecodeState.secondCol];
                        }
                        else if(firstRow == secondRow) {
                            DecodeState.firstCol = (DecodeState.firstCol + 5) % 6;
                            DecodeState.secondCol = (DecodeState.secondCol + 5) % 6;
                            result[DecodeState.index] = table[DecodeState.firstRow * 6 + DecodeState.firstCol];
                            result[DecodeState.index + 1] = table[DecodeState.secondRow * 6 + DecodeState.secondCol];
                        }
                        else {
                            result[DecodeState.index] = table[DecodeState.firstRow * 6 + secondCol];
                            result[DecodeState.index + 1] = table[DecodeState.secondRow * 6 + firstCol];
                        }
                    }

                    DecodeState.index += 2;
                }
            }

            decoded = new String(result);
        }

        return decoded;
    }

    // XORs each character after the 4-character header with the header and a position-scaled key.
    public static String decrypt(String encoded, int seed) {
        char[] chars = encoded.toCharArray();
        synchronized(DecodeState3.lock) {
            // The loop below rewrites the array that prepare returns, and it mixes in the same
            // long constant that is passed here.
            char[] decoded = DecodeState3.prepare(3469212151058571982L, chars, seed);
            DecodeState3.index = 4;
            while(DecodeState3.index < decoded.length) {
                // keyOffset counts from 0 at the first payload character, so index 4 XORs with
                // header[0] ^ 0 and index 5 with header[1] ^ key * 1; the char cast keeps only the
                // low 16 bits of the long result.
                DecodeState3.keyOffset = DecodeState3.index - 4;
                decoded[DecodeState3.index] = ((char)(int)(((long)decoded[DecodeState3.index]) ^ (((long)decoded[DecodeState3.index % 4]) ^ 3469212151058571982L * (((long)DecodeState3.keyOffset)))));
                ++DecodeState3.index;
            }

            // Drops the 4-character header; an array shorter than 4 gives a negative count, and
            // the String constructor throws.
            return new String(decoded, 4, decoded.length - 4);
        }

    }

    @Override // com.adcolony.sdk.AdColonyInterstitialListener
    public final void onAudioStarted(AdColonyInterstitial interstitial) {
        sequenceB = (sequenceA + 31) % 128;
        // The name is rebuilt on every callback and interned, so equal names share one String
        // instance.
        String event = decode((byte) (Color.red(0) + 11), "", 43 + TextUtils.indexOf("", "", 0, 0)).intern();
        Object[] args = new Object[1];
        args[0] = interstitial;
        // Dispatching comes before forwarding, so the dispatcher sees the event even when no
        // wrapped listener is set.
        this.dispatcher.dispatch(this, this.context, event, args);
        AdColonyInterstitialListener listener = this.listener;
        if(listener != null) {
            listener.onAudioStarted(interstitial);
            sequenceA = (sequenceB + 7) % 128;
        }

    }

    @Override  // com.adcolony.sdk.AdColonyInterstitialListener
    public final void onAudioStopped(AdColonyInterstitial interstitial) {
        int step = sequenceB + 121;
        sequenceA = step % 128;
        AdColonyInterstitialListener listener = this.listener;
        // Parity of the counter sum picks the branch; both branches dispatch the same
        // interstitial, but the second passes it directly instead of in a prepared array.
        if((step % 2) != 0) {
            // int shifts use only the low five bits of the count, so << 81 shifts by 17.
            String event = decrypt("", Process.myTid() << 81).intern();
            Object[] args = new Object[1];
            args[0] = interstitial;
            this.dispatcher.dispatch(this, this.context, event, args);
            // An early return when no listener is set skips both the forward and the counter
            // update after the branches.
            if(listener == null) {
                return;
            }
        }
        else {
            this.dispatcher.dispatch(this, this.context, decrypt("", Process.myTid() >> 22).intern(), interstitial);
            if(listener == null) {
                return;
            }
        }

        sequenceA = (sequenceB + 105) % 128;
        listener.onAudioStopped(interstitial);
    }

    @Override  // com.adcolony.sdk.AdColonyInterstitialListener
    public final void onClicked(AdColonyInterstitial interstitial) {
        String event = decrypt("", 1 + ExpandableListView.getPackedPositionChild(0L)).intern();
        Object[] args = new Object[1];
        args[0] = interstitial;
        this.dispatcher.dispatch(this, this.context, event, args);
        AdColonyInterstitialListener listener = this.listener;
        if(listener != null) {
            listener.onClicked(interstitial);
            sequenceB = (sequenceA + 33) % 128;
        }

        // Runs whether or not a listener was present, overwriting any value set inside the if.
        sequenceB = (sequenceA + 9) % 128;
    }

    @Override // com.adcolony.sdk.AdColonyInterstitialListener
    public final void onClosed(AdColonyInterstitial interstitial) {
        sequenceA = (sequenceB + 61) % 128;
        String event  = decode((byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 81), "", (Process.myPid() >> 22) + 37).intern();
        Object[] args  = new Object[1];
        args[0]= interstitial;
         this.dispatcher.dispatch(this, this.context, event, args);

        AdColonyInterstitialListener listener =  this.listener;
        if( listener != null) {
            int step = sequenceB + 35;
            sequenceA = step % 128;
            int parity = step % 2;
            listener.onClosed(interstitial);
            if( parity != 0 ) {
                int trap  = 87 / 0;
            }
        }

    }

    @Override // com.adcolony.sdk.AdColonyInterstitialListener
    public final void onExpiring(AdColonyInterstitial interstitial) {
        sequenceA = (sequenceB + 3) % 128;
        String event = decode((byte) (116 + TextUtils.indexOf("", "")), "", 39 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        Object[] args = new Object[1];
        args[0] = interstitial;
        this.dispatcher.dispatch(this, this.context, event, args);
        AdColonyInterstitialListener listener = this.listener;
        if(listener != null) {
            listener.onExpiring(interstitial);
            sequenceA = (sequenceB + 97) % 128;
        }

    }

    @Override
    public final void onIAPEvent(AdColonyInterstitial interstitial, String eventValue, int eventType) {
        String event = decrypt("", Color.green(0)).intern();
        // The array keeps the callback's argument order: the interstitial, the event value, then
        // the event type boxed to Integer.
        Object[] args = new Object[3];
        args[0] = interstitial;
        args[1] = eventValue;
        args[2] = eventType;
        this.dispatcher.dispatch(this, this.context, event, args);
        AdColonyInterstitialListener listener = this.listener;
        if(listener != null) {
            int step = sequenceB + 39;
            sequenceA = step % 128;
            int parity = step % 2;
            listener.onIAPEvent(interstitial, eventValue, eventType);
            if(parity != 0) {
                throw null;
            }
        }

        int step = sequenceA + 95;
        sequenceB = step % 128;
        if(step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onLeftApplication(AdColonyInterstitial interstitial) {
        sequenceB = (sequenceA + 47) % 128;
        String event = decrypt("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
        Object[] args = new Object[1];
        args[0] = interstitial;
        this.dispatcher.dispatch(this, this.context, event, args);
        AdColonyInterstitialListener listener = this.listener;
        if(listener != null) {
            listener.onLeftApplication(interstitial);
            sequenceA = (sequenceB + 19) % 128;
        }

        // Unconditional, so it overwrites the update made after forwarding.
        sequenceA = (sequenceB + 3) % 128;
    }

    @Override
    public final void onOpened(AdColonyInterstitial interstitial) {
        String event  = decode((byte) (TextUtils.indexOf("", "") + 5), "", 37 + View.resolveSize(0, 0)).intern();
        Object[] args  = new Object[1];
        args[0] = interstitial;
        this.dispatcher.dispatch(this, this.context, event, args);
        AdColonyInterstitialListener listener = this.listener;
        if( listener != null) {
            // sequenceA is written on both sides of the forward, and only the later value,
            // (sequenceB + 73) % 128, remains once the forward returns.
            sequenceA = (sequenceB + 51) % 128;
            listener.onOpened(interstitial);
            sequenceA = (sequenceB + 73) % 128;
        }
    }

    @Override // com.adcolony.sdk.AdColonyInterstitialListener
    public final void onRequestFilled(AdColonyInterstitial interstitial) {
        String event;
        int step = sequenceA + 41;
        sequenceB = step % 128;
        AdColonyInterstitialListener listener = this.listener;
        // Counter parity chooses between two ways of deriving the name; both dispatch the
        // interstitial directly and reach the same forward below.
        if((step % 2 == 0)) {
            event = decode((byte) (4 - ExpandableListView.getPackedPositionGroup(1L)), "", 1 / (ViewConfiguration.getLongPressTimeout() >> 67)).intern();
            this.dispatcher.dispatch(this, this.context, event, interstitial);
            if(listener == null) {
                return;
            }
        }
        else {
            event = decode((byte) (3 - ExpandableListView.getPackedPositionGroup(0L)), "", 44 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
            this.dispatcher.dispatch(this, this.context, event, interstitial);
            if(listener == null) {
                return;
            }
        }

        listener.onRequestFilled(interstitial);
        sequenceB = (sequenceA + 35) % 128;
    }

    @Override  // com.adcolony.sdk.AdColonyInterstitialListener
    public final void onRequestNotFilled(AdColonyZone zone) {
        // This callback receives an AdColonyZone instead of an interstitial, and that zone is both
        // dispatched and forwarded.
        String event = decrypt("", MotionEvent.axisFromString("") + 1).intern();
        Object[] args = new Object[1];
        args[0] = zone;
        this.dispatcher.dispatch(this, this.context, event, args);
        AdColonyInterstitialListener listener = this.listener;
        if(listener != null) {
            sequenceB = (sequenceA + 7) % 128;
            listener.onRequestNotFilled(zone);
            sequenceA = (sequenceB + 105) % 128;
        }

    }

    @Override
    public final Object getListener() {
        sequenceB = ((sequenceB + 79) % 128 + 35) % 128;
        int step = sequenceB + 57;
        int next = step % 128;
        sequenceA = next;
        if((step % 2 != 0)) {
            int trap = 87 / 0;
        }

        next += 19;
        sequenceB = next % 128;
        if((next % 2 == 0)) {
            throw null;
        }

        // Returns the listener passed to the constructor, which may be null.
        return this.listener;
    }
}
