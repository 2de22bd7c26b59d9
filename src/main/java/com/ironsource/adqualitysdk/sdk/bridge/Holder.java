/*
 * Keeps the holder kind as the raw number from the script; fromValue makes a new object each call,
 * so compare holders by getValue, not identity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The kind of holder an ad's metadata came from, kept as the number the script gives. */
public final class Holder {

    private final int value;

    private Holder(int value) {
        this.value = value;
    }

    public static Holder fromValue(int value) {
        return new Holder(value);
    }

    public int getValue() {
        return value;
    }
}
