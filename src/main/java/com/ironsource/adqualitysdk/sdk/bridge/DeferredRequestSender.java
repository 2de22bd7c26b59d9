/*
 * Links a key-store load event to the tracking client: it drops itself from the store before
 * dispatching, so the store no longer holds it afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Removes itself from the key store, then dispatches the pending request with its callback. */
public final class DeferredRequestSender implements LoadCallback {

    public AdRequestData request;
    public KeyCallback callback;
    /**
     * request, callback and owner must all be set before execute runs; owner.parent.client is used
     * both to reach the store and to dispatch.
     */
    public RequestOwner owner;

    @Override
    public final void execute() {
        KeyStore keys = TrackingClient.getSender(owner.parent.client).getKey();
        keys.removeListener(this);
        TrackingClient.dispatchTracking(owner.parent.client, request, callback);
    }
}
