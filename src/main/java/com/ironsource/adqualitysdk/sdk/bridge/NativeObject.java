/*
 * Adds two static aliases, getItem and argumentAt. Both delegate to the inherited getArgument with
 * the same list, index and type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Base of the script-visible native objects that read their arguments through [getArgument]. */
public abstract class NativeObject extends BridgeObject {

    public static <T> T getItem(List<Object> args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    public static <T> T argumentAt(List<Object> args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }
}
