/*
 * Shared static fields with no methods. All threads see the same values, so any code using them
 * synchronizes on lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of a string decoder; callers hold the lock while they use the fields. */
public final class PairCipherState {
    public static final Object lock = new Object();
    public static char first, second;
    public static int firstColumn, firstRow, index, secondColumn, secondRow;
}
