/*
 * now adds an offset to the device clock, taken from the shared config's timing tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The time on the server's clock, once the clocks are aligned; this device's before. */
public final class TimeSource {

    public long now() {
        JsonTimingTracker timing = ConfigHolder.getInstance().getTiming();
        // The offset applies only when hasPending is Boolean.TRUE; false or null leave the device
        // time unchanged. For example, with baseMs 500 the result is 500 ms later only in that
        // case.
        long offset = Boolean.TRUE.equals(timing.hasPending) ? timing.baseMs : 0L;
        return System.currentTimeMillis() + offset;
    }
}
