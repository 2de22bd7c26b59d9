/*
 * Drains the tracking client's queued requests and hands each one to the sender's key store as a
 * DeferredRequestSender listener, so it is sent once the store has loaded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs when the server's configuration is there: the requests the client kept meanwhile go once
 * its sender's store has loaded.
 */
public final class ConnectivityListener implements Runnable {

    public TrackingClient client;

    @Override
    public void run() {
        List<Runnable> waiting;
        // The queue is copied and cleared under the client's lock, so each pending task is taken
        // once and tasks queued afterwards stay in the live list.
        synchronized (client) {
            List<Runnable> pending = TrackingClient.getPendingTasks(client);
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        // One RequestOwner is shared by all the requests handed over in this run.
        RequestOwner owner = new RequestOwner(this);
        KeyStore store = TrackingClient.getSender(client).getStore();
        for (Runnable task : waiting) {
            // Every queued task is taken to be a RequestExecutor.PendingRequest; its request and
            // callback move to the sender.
            RequestExecutor.PendingRequest request = (RequestExecutor.PendingRequest) task;
            DeferredRequestSender sending = new DeferredRequestSender();
            sending.request = request.request;
            sending.callback = request.callback;
            sending.owner = owner;
            store.addListener(sending);
        }
    }
}
