/*
 * Static scratch fields shared by every decode in the process; because they are static, two
 * decodes running without the lock would overwrite each other's values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of a string decoder; callers hold the lock while they use the fields. */
public final class DecodeState {
    public static final Object lock = new Object();
    public static char charA, charB, first, second;
    public static int col1, col2, colA, colB, firstCol, firstColumn, firstRow, index, length, position, quotA, quotB, remA, remB, row1, row2, rowA, rowB, secondCol, secondColumn, secondRow;
}
