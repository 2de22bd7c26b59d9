/*
 * Static helper that passes argument reads straight to BridgeObject.getArgument, so both follow
 * the same null and number-conversion rules.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Reads a native's call arguments, as [BridgeObject] does. */
public final class ArgumentUtils {

    private ArgumentUtils() {
    }

    public static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        return BridgeObject.getArgument(args, index, type);
    }
}
