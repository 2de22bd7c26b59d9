/*
 * Carries one extras Bundle and applies it on either side of the connection. b replaces the
 * connected controller's extras and notifies its listeners. c sends the bundle to a session
 * receiver with the caller's sequence number.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class SessionExtrasUpdate implements n2_2, b4_2 {
    /**
     * Stored kind. In c every value of it leads to the same receiver call.
     */
    public final int b;
    public final Bundle c;

    public SessionExtrasUpdate(int kind, Bundle extras) {
        this.b = kind;
        this.c = extras;
    }

    @Override
    public void b(v1 controllerImpl) {
        // The extras are replaced and listeners notified only while connected. Otherwise the
        // bundle is dropped.
        if (controllerImpl.isConnected()) {
            Bundle bundle = this.c;
            // The field is written before listeners are notified, so a listener that reads F sees
            // the new bundle.
            controllerImpl.F = bundle;
            controllerImpl.A().notifyControllerListener(new j0(controllerImpl, bundle, 1));
        }
    }

    @Override
    public void c(p3_2 sessionReceiver, int sequenceNumber) throws RemoteException {
        switch (this.b) {
            case 1:
                sessionReceiver.c(sequenceNumber, this.c);
                return;
            default:
                sessionReceiver.c(sequenceNumber, this.c);
                return;
        }
    }
}
