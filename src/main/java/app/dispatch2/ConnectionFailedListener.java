/*
 * Adapts the Play services connection-failure callback by passing each failed ConnectionResult
 * straight to static q6_2.a; it holds no state of its own.
 */
package app.dispatch2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.q6_2;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        q6_2.a(result);
    }
}
