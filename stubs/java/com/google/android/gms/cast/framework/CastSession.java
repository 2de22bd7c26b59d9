// Stand-in for the Cast SDK's session (no Google Play services here): connected until it ends,
// with the media client of its receiver.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {

    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private boolean connected = true;

    public boolean isConnected() {
        return connected;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    void end() {
        connected = false;
    }
}
