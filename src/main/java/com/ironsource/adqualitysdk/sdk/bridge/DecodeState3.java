/*
 * Static indices and offsets shared by all decodes; a decode keeps lock held throughout, since
 * another thread's decode would otherwise move the same indices.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of a string decoder; callers hold the lock while they use the fields. */
public final class DecodeState3 {
    public static final Object lock = new Object();
    public static int index, keyOffset, offset;

    public static char[] prepare(long key, char[] chars, int length) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }
}
