/*
 * Replaces an existing ThreadPoolExecutor so that each submitted Runnable is reported before it is
 * queued. The constructor copies the pool sizes and keep-alive time from the given executor and
 * shares its work queue. execute rebuilds a label through a pairwise 4x4 table lookup. It then
 * hands this executor, the script session, the label and the runnable to the adapter's dispatch,
 * and only after that passes the runnable to the normal pool. The label loop keeps its state in
 * DigraphState fields, so it runs under DigraphState.lock. getSelf returns this executor and steps
 * the static rotating counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrackingExecutor extends ThreadPoolExecutor implements ListenerWrapper {
    public static int rotatingIndex;
    public static int rotatingSeed = 1;
    public static final char[] labelGroup = {};
    public final ApsAdapter reporter;
    public final ScriptSession callback;

    public TrackingExecutor(ApsAdapter reporter, ThreadPoolExecutor threadPoolExecutor, ScriptSession session) {
        // Keep-alive is carried over in milliseconds, and both executors then draw from the same
        // queue object.
        super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(), threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, threadPoolExecutor.getQueue());
        this.reporter = reporter;
        this.callback = session;
    }

    @Override
    public void execute(Runnable runnable) {
        // The rotating counters are stepped here, but they take no part in the label or the
        // dispatch.
        rotatingIndex = (rotatingSeed + 31) % 128;
        AdNetworkAdapter reporter = this.reporter;
        ScriptSession callback = this.callback;
        // combineMeasuredStates(0, 0) is 0, so the key is 66. resolveOpacity(0, 0) is also 0,
        // which makes the length 25.
        byte key = (byte) (View.combineMeasuredStates(0, 0) + 66);
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        int length = 25 - resolveOpacity;
        char[] encoded = "".toCharArray();
        String label;
        // Decodes the label pairwise against a 4x4 character table.
        synchronized (DigraphState.lock) {
            char[] table = labelGroup;
            char[] decoded = new char[length];
            // With an odd length, the last char is decoded alone by subtracting the key, and the
            // pair loop then covers only the first 24 chars.
            if (length % 2 != 0) {
                length = 24 - resolveOpacity;
                decoded[length] = (char) (encoded[length] - key);
            }
            if (length > 1) {
                DigraphState.index = 0;
                while (true) {
                    int index = DigraphState.index;
                    if (index >= length) {
                        break;
                    }
                    char first = encoded[index];
                    DigraphState.first = first;
                    int next = index + 1;
                    char second = encoded[next];
                    DigraphState.second = second;
                    // When both chars of a pair are equal, each is shifted down by the key instead
                    // of going through the table.
                    if (first == second) {
                        decoded[index] = (char) (first - key);
                        decoded[next] = (char) (second - key);
                    } else {
                        // A char value splits into a row (value / 4) and a column (value % 4) of
                        // the 4x4 table. For example, 9 is row 2, column 1.
                        int firstRow = first / 4;
                        DigraphState.firstRow = firstRow;
                        int firstColumn = first % 4;
                        DigraphState.firstColumn = firstColumn;
                        int secondRow = second / 4;
                        DigraphState.secondRow = secondRow;
                        int secondColumn = second % 4;
                        DigraphState.secondColumn = secondColumn;
                        // In the same column, each char moves up one row with wraparound, since
                        // adding 3 mod 4 turns row 0 into row 3.
                        if (firstColumn == secondColumn) {
                            firstRow += 3;
                            int shiftedFirstRow = DigraphState.firstRow = firstRow % 4;
                            secondRow += 3;
                            int shiftedSecondRow = DigraphState.secondRow = secondRow % 4;
                            decoded[index] = table[shiftedFirstRow * 4 + firstColumn];
                            decoded[next] = table[shiftedSecondRow * 4 + secondColumn];
                        } else if (firstRow == secondRow) {
                            firstColumn += 3;
                            int shiftedFirstColumn = DigraphState.firstColumn = firstColumn % 4;
                            secondColumn += 3;
                            int shiftedSecondColumn = DigraphState.secondColumn = secondColumn % 4;
                            decoded[index] = table[firstRow * 4 + shiftedFirstColumn];
                            decoded[next] = table[secondRow * 4 + shiftedSecondColumn];
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column.
                            decoded[index] = table[firstRow * 4 + secondColumn];
                            decoded[next] = table[secondRow * 4 + firstColumn];
                        }
                    }
                    index += 2;
                    DigraphState.index = index;
                }
            }
            label = new String(decoded);
        }
        // The adapter sees the runnable before the pool does. If dispatch throws, the runnable is
        // not queued.
        reporter.dispatch(this, callback, label.intern(), runnable);
        super.execute(runnable);
        int i = rotatingSeed + 91;
        rotatingIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final Object getSelf() {
        // Returns this executor itself. The steps above it only move rotatingIndex and
        // rotatingSeed modulo 128.
        int index = rotatingIndex;
        int step = index + 93;
        rotatingSeed = step % 128;
        if (step % 2 == 0) {
            index += 113;
            rotatingIndex = ((rotatingSeed = index % 128) + 67) % 128;
            throw null;
        }
        index += 113;
        int next = (rotatingIndex = (index % 128 + 67) % 128) + 99;
        rotatingSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 24 / 0;
        }
        return this;
    }
}
