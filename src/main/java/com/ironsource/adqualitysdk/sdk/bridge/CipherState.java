/*
 * A decoder's shared static scratch: characters and their row and column positions, guarded by
 * lock, which LOCK also names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of a string decoder; callers hold the lock while they use the fields. */
public final class CipherState {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static char current, first, second;
    public static int firstCol, firstRow, index, secondCol, secondRow;
}
