package com.ironsource.adqualitysdk.sdk.bridge;

/** The SDK's start state. */
public final class SdkInitNotifier {

    private static SdkInitNotifier instance;
    private volatile boolean ready;

    public static synchronized SdkInitNotifier getInstance() {
        if (instance == null) {
            instance = new SdkInitNotifier();
        }
        return instance;
    }

    /** Whether the SDK has finished starting. */
    public boolean isReady() {
        return ready;
    }
}
