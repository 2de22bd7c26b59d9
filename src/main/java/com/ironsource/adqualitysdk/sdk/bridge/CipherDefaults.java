/*
 * Holds the fixed seed string that is mixed into the keys of every one of the SDK's stores.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** What every key of the SDK's stores is made from besides the app, the device and the store. */
public final class CipherDefaults {

    public static final String SEED = "ISAdQualitySecureStorage";

    private CipherDefaults() {
    }
}
