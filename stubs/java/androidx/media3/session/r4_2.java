package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.MediaSessionManager;

// Stand-in for media3-session's MediaSessionLegacyStub: the platform-compatible session f of
// session b, with d keeping its queue up to date.
public final class r4_2 {
    public final c4 b;
    public final MediaSessionCompat f;
    public final p4_2 d;

    public r4_2(c4 session, MediaSessionCompat sessionCompat) {
        this.b = session;
        this.f = sessionCompat;
        this.d = new p4_2(this);
    }

    // Runs a legacy controller's task when the player allows the command, then reports the
    // finished interaction when asked to.
    public void b(int playerCommand, q4_2 task, MediaSessionManager.RemoteUserInfo remoteUserInfo, boolean callOnPlayerInteractionFinished) {
        if (b.o() || !b.s.isCommandAvailable(playerCommand)) {
            return;
        }
        MediaSession.ControllerInfo controller = new MediaSession.ControllerInfo(remoteUserInfo,
                MediaSession.ControllerInfo.LEGACY_CONTROLLER_VERSION,
                MediaSession.ControllerInfo.LEGACY_CONTROLLER_INTERFACE_VERSION, false, null, Bundle.EMPTY);
        task.c(controller);
        if (callOnPlayerInteractionFinished) {
            b.w(controller, new Player.Commands.Builder().add(playerCommand).build());
        }
    }
}
