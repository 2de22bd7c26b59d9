/*
 * SafeRunnable wrapper whose doWork runs a RequestExecutor.PendingRequest, which sends its request
 * through TrackingClient.dispatchTracking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Sends a waiting request again. */
public final class PendingRequestTask extends SafeRunnable {

    public final RequestExecutor.PendingRequest request;

    public PendingRequestTask(RequestExecutor.PendingRequest request) {
        this.request = request;
    }

    @Override
    public final void doWork() {
        request.run();
    }
}
