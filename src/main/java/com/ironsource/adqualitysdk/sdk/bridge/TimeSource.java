package com.ironsource.adqualitysdk.sdk.bridge;

/** The time on the server's clock, from the offset seen when the configuration came. */
public final class TimeSource {

    public long now() {
        ConfigRequest request = ConfigHolder.getInstance().getConfigRequest();
        long offset = request.getStartedAt() != 0L ? request.getStartedAt() - request.getEndedAt() : 0L;
        return System.currentTimeMillis() + offset;
    }
}
