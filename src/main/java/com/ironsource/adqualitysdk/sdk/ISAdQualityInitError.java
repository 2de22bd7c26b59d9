/*
 * A single constant, so it is the only non-null value the failure callback can receive.
 */
package com.ironsource.adqualitysdk.sdk;

/** Why the SDK could not start. */
public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT
}
