/*
 * Holds small value types describing an ad network's adapter; KeyPair is the two keys one adapter
 * is filed under.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Values that describe an ad network's adapter. */
public final class AdapterInfo {

    private AdapterInfo() {
    }

    /** The two keys an ad network's adapter is registered under. */
    public static final class KeyPair {
        /**
         * Both keys are fixed at construction and never change.
         */
        public final String first;
        public final String second;

        public KeyPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
