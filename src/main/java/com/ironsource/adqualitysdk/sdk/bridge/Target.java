package com.ironsource.adqualitysdk.sdk.bridge;

/** A task delivered to a session's tracker, at once or through the main thread. */
public interface Target extends Runnable {
}
