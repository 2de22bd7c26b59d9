/*
 * An immutable record of a configuration request's timing, used to compare this device's clock
 * with the server's.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The times of the request that brought the configuration: the server's clock in its reply (0 when
 * the reply had none), and this device's clock when the request went and when the reply came.
 */
public final class ConfigRequest {

    private final long startedAt;
    private final long baseAt;
    private final long endedAt;

    /**
     * Arguments go in this order: server time, then the device's send time, then its receive time.
     * All are plain longs, so a swapped order is not caught; ConfigHolder starts with all three at
     * 0.
     */
    public ConfigRequest(long startedAt, long baseAt, long endedAt) {
        this.startedAt = startedAt;
        this.baseAt = baseAt;
        this.endedAt = endedAt;
    }

    /** The server's time when it answered. */
    public long getStartedAt() {
        return startedAt;
    }

    /** This device's time when the request went. */
    public long getBaseAt() {
        return baseAt;
    }

    /** This device's time when the reply came. */
    public long getEndedAt() {
        return endedAt;
    }
}
