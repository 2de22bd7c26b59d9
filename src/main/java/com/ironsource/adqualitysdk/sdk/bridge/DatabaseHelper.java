/*
 * A SQLite helper at schema version 1. In onCreate it runs two SQL statements whose text is
 * produced by decodeShifted, and it skips the first statement when the database is read-only.
 * decodeShifted builds the text in three steps: it adds shift minus 134 to each char, rotates the
 * result left, and optionally reverses it. It holds ShiftCipherState.LOCK throughout, because its
 * index, current and rotation values are static fields shared by all callers. onUpgrade performs
 * no migration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class DatabaseHelper extends SQLiteOpenHelper {
    // Counters used only for control-flow noise; some branches deliberately throw.
    public static int callCounter;
    public static int stateCounter = 1;

    public DatabaseHelper(Context context, String name) {
        super(context, name, (android.database.sqlite.SQLiteDatabase.CursorFactory) null, 1);
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    public static String decodeShifted(int shift, boolean reverse, int rotation, int length, String data) {
        char[] chars = data.toCharArray();
        synchronized (ShiftCipherState.LOCK) {
            // Only the first length chars of data are decoded, so data must hold at least that
            // many.
            char[] decoded = new char[length];
            ShiftCipherState.index = 0;
            while (true) {
                int index = ShiftCipherState.index;
                if (index >= length) {
                    break;
                }
                // Each char becomes char + shift - 134, truncated to 16 bits. For example, a shift
                // of 222 adds 88 to each char.
                decoded[index] = (char) ((decoded[index] = (char) ((ShiftCipherState.current = chars[index]) + shift)) - 134);
                index++;
                ShiftCipherState.index = index;
            }
            // This is a left rotation: the first rotation chars move to the end. For example,
            // "abcde" with rotation 2 becomes "cdeab". Rotation must not exceed length.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int amount = ShiftCipherState.rotation;
                System.arraycopy(copy, 0, decoded, length - amount, amount);
                int remaining = ShiftCipherState.rotation;
                System.arraycopy(copy, remaining, decoded, 0, length - remaining);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (true) {
                    int index = ShiftCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    ShiftCipherState.index = index;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        stateCounter = (callCounter + 15) % 128;
        // Schema statements cannot run on a read-only database, so the first statement runs only
        // when the database is writable.
        if (!db.isReadOnly()) {
            // keyCodeFromString("") returns KEYCODE_UNKNOWN (0), so the shift is 222. The length
            // is 21, because getPackedPositionChild(0L) is -1 for a group position. The rotation
            // is 9 while the timeout is positive.
            int shift = 222 - KeyEvent.keyCodeFromString("");
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            db.execSQL(decodeShifted(shift, true, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8,
                    ExpandableListView.getPackedPositionChild(0L) + 22,
                    "")
                    .intern());
        }
        // Color.green(0) is 0, so the shift is 209. The length is 67. The rotation is 55 while the
        // key repeat delay is below 65536 ms.
        db.execSQL(decodeShifted(Color.green(0) + 209, false, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 55,
                67 - KeyEvent.keyCodeFromString(""),
                "")
                .intern());
        int hash = stateCounter + 5;
        callCounter = hash % 128;
        if (hash % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade makes no schema changes, so existing tables stay as they are.
        int hash = callCounter + 45;
        stateCounter = hash % 128;
        if (hash % 2 == 0) {
            throw null;
        }
    }
}
