/*
 * A non-instantiable holder whose nested TouchHandler adds nothing to ViewTracker.TouchHandler, so
 * any of its implementations can be passed where that type is expected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The callbacks of views the SDK watches. */
public final class ViewCallbacks {

    private ViewCallbacks() {
    }

    /** Sees the touches on the views of a watched layout. */
    public interface TouchHandler extends ViewTracker.TouchHandler {
    }
}
