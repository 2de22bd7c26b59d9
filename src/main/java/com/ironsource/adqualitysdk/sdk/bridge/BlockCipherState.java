/*
 * Holds a decoder's scratch fields as process-wide statics, so every caller shares one set; the
 * lock object guards them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of a string decoder; callers hold the lock while they use the fields. */
public final class BlockCipherState {
    public static final Object lock = new Object();
    /**
     * LOCK is the same object as lock, so synchronizing on either name excludes users of the
     * other.
     */
    public static final Object LOCK = lock;
    /**
     * These fields keep their values between uses and are not reset here. A user must set them
     * after taking the lock and finish with them before releasing it, or another thread can
     * overwrite them mid-use.
     */
    public static int index, left, position, right;

    public static void expandKey(int[] keys) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }

    public static int feistel(int half) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }

    public static int mix(int half) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }

    public static void permute(int[] keys) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }

    public static void prepare(int[] keys) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }

    public static void reverseKeys(int[] keys) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }

    public static int round(int half) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }

    public static int roundFunction(int half) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }

    public static int transform(int half) {
        throw new UnsupportedOperationException("The strings are hidden: the decoder's cipher step is not written");
    }
}
