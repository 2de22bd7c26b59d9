/*
 * When onReady is called, registers the ViewOverlayManager singleton, but only while the
 * initializer's controller reports the SDK as enabled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Once the app shows its first screen, starts watching the touches on the screens the SDK watches. */
public final class ReadyCallback {

    /**
     * Must be assigned before onReady runs, or the call throws NullPointerException.
     */
    public SdkInitializer initializer;

    public void onReady(ActivityTracker tracker) {
        if (initializer.sdkController.isEnabled()) {
            ViewOverlayManager.getInstance().register();
        }
    }
}
