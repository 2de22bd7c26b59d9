/*
 * Shares key and position process-wide; use them only while holding lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Scratch state of a string decoder; callers hold the lock while they use the fields. */
public final class XorDecoderState {
    public static final Object lock = new Object();
    public static int key, position;
}
