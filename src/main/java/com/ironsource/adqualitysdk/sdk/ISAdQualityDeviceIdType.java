/*
 * Two choices. NONE is the config builder's default.
 */
package com.ironsource.adqualitysdk.sdk;

/** Which identifier of the device the SDK may report. */
public enum ISAdQualityDeviceIdType {
    NONE,
    ADVERTISING_ID
}
