package com.ironsource.adqualitysdk.sdk.bridge;

/** Sees the touches on the views [ViewOverlayManager] watches. */
public abstract class OverlayTouchHandler implements ViewCallbacks.TouchHandler {
}
