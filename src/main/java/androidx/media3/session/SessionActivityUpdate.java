/*
 * Carries one PendingIntent for the session activity and applies it on either side of the
 * connection. b stores it on a connected controller and notifies that controller's listeners. c
 * sends it to a session receiver under the caller's sequence number.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class SessionActivityUpdate implements n2_2, b4_2 {

    public final PendingIntent b;

    /**
     * kind is ignored, so both constructors build the same object.
     */
    public SessionActivityUpdate(int kind, PendingIntent pendingIntent) {
        this.b = pendingIntent;
    }

    public SessionActivityUpdate(PendingIntent pendingIntent) {
        this.b = pendingIntent;
    }

    @Override
    public void b(v1 controllerImpl) {
        // The session activity is stored and listeners are notified only while connected. An
        // update arriving after disconnect is dropped.
        if (controllerImpl.isConnected()) {
            PendingIntent pendingIntent = this.b;
            // The field is written before listeners are notified, so a listener that reads
            // controllerImpl.p already sees the new intent.
            controllerImpl.p = pendingIntent;
            controllerImpl.A().notifyControllerListener(new j0(controllerImpl, pendingIntent, 2));
        }
    }

    @Override
    public void c(p3_2 sessionReceiver, int sequenceNumber) throws RemoteException {
        // Forwards the same PendingIntent to the receiver, with the sequence number unchanged.
        sessionReceiver.onSessionActivityChanged(sequenceNumber, this.b);
    }
}
