/*
 * Immutable: both values are fixed at construction and only read back, with no checks, so value
 * may be null or empty whatever active says.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The device's tracking state: its advertising identifier and whether tracking is allowed. */
public final class TrackingInfo {

    private final String value;
    private final boolean active;

    public TrackingInfo(String value, boolean active) {
        this.value = value;
        this.active = active;
    }

    public String getValue() {
        return value;
    }

    public boolean isActive() {
        return active;
    }
}
