package androidx.media3.session;

import android.os.RemoteException;

// Stand-in for media3-session's MediaSessionStub.Controller2Cb: the session's callback to a
// connected controller a; results go back over its binder.
public final class l5_2 implements MediaSession.ControllerCb {
    public final IMediaController a;

    public l5_2(IMediaController controller) {
        this.a = controller;
    }

    // The controller's callback, when it is one of these.
    public static l5_2 of(MediaSession.ControllerInfo controller) {
        MediaSession.ControllerCb cb = controller.getControllerCb();
        return cb instanceof l5_2 ? (l5_2) cb : null;
    }

    @Override
    public void onSessionResult(int sequenceNumber, SessionResult result) throws RemoteException {
        a.onSessionResult(sequenceNumber, result.toBundle());
    }

    @Override
    public void onDisconnected(int sequenceNumber) throws RemoteException {
        a.onDisconnected(sequenceNumber);
    }
}
