/*
 * ConnectivityManager callback that, once register has been called, calls ActivityTracker.send
 * each time a network becomes available on the default network.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/** When the device gets a network again, sends the tracker's events that are still waiting. */
public final class NetworkListener extends ConnectivityManager.NetworkCallback {

    private final ActivityTracker tracker;

    public NetworkListener(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    public void register(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When the connectivity service is missing, nothing is registered and onAvailable never
        // runs.
        if (manager != null) {
            manager.registerDefaultNetworkCallback(this);
        }
    }

    @Override
    public void onAvailable(Network network) {
        // Runs for each network that becomes available, so send may be called many times over the
        // listener's life.
        tracker.send();
    }
}
