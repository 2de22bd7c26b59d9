/*
 * Runnable that carries out one transport action for a controller on a session, chosen by the
 * action code. Code 0 calls t for the controller unless o reports true. Codes 1 to 9 pass to the
 * session's q5_2 method i the controller, Integer.MIN_VALUE, a player command and a task wrapped
 * by q5_2.k. The commands are stop for 1, play/pause for 2 to 5, next for 6, previous for 7,
 * forward for 8 and back for anything else.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class d_2 implements Runnable {
    public final int actionType;
    public final MediaSession.ControllerInfo controller;
    public final c4 session;

    public d_2(c4 mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int actionType) {
        this.actionType = actionType;
        this.session = mediaSessionImpl;
        this.controller = controllerInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0:
                c4 mediaSessionImpl = this.session;
                // t runs only while o() returns false; otherwise nothing happens.
                if (!mediaSessionImpl.o()) {
                    mediaSessionImpl.t(this.controller);
                    return;
                }
                return;
            case 1:
                this.session.g.i(this.controller, Integer.MIN_VALUE, Player.COMMAND_STOP, q5_2.k(new androidx.media3.exoplayer.source.x0_2(29)));
                return;
            case 2:
                this.session.g.i(this.controller, Integer.MIN_VALUE, Player.COMMAND_PLAY_PAUSE, q5_2.k(new androidx.media3.exoplayer.source.x0_2(18)));
                return;
            case 3:
                q5_2 mediaSessionStub = this.session.g;
                MediaSession.ControllerInfo controllerInfo = this.controller;
                // Cases 3 and 4 build a j0 bound to this stub and controller, while cases 2 and 5
                // use an x0_2 task; all four send the play/pause command.
                mediaSessionStub.i(controllerInfo, Integer.MIN_VALUE, Player.COMMAND_PLAY_PAUSE, q5_2.k(new j0(mediaSessionStub, controllerInfo, 16)));
                return;
            case 4:
                q5_2 mediaSessionStub2 = this.session.g;
                MediaSession.ControllerInfo controllerInfo2 = this.controller;
                mediaSessionStub2.i(controllerInfo2, Integer.MIN_VALUE, Player.COMMAND_PLAY_PAUSE, q5_2.k(new j0(mediaSessionStub2, controllerInfo2, 16)));
                return;
            case 5:
                this.session.g.i(this.controller, Integer.MIN_VALUE, Player.COMMAND_PLAY_PAUSE, q5_2.k(new androidx.media3.exoplayer.source.x0_2(18)));
                return;
            case 6:
                this.session.g.i(this.controller, Integer.MIN_VALUE, Player.COMMAND_SEEK_TO_NEXT, q5_2.k(new androidx.media3.exoplayer.source.x0_2(25)));
                return;
            case 7:
                this.session.g.i(this.controller, Integer.MIN_VALUE, Player.COMMAND_SEEK_TO_PREVIOUS, q5_2.k(new androidx.media3.exoplayer.source.x0_2(22)));
                return;
            case 8:
                this.session.g.i(this.controller, Integer.MIN_VALUE, Player.COMMAND_SEEK_FORWARD, q5_2.k(new androidx.media3.exoplayer.source.x0_2(24)));
                return;
            // Any code not listed here, negative codes included, seeks back.
            default:
                this.session.g.i(this.controller, Integer.MIN_VALUE, Player.COMMAND_SEEK_BACK, q5_2.k(new androidx.media3.exoplayer.source.x0_2(21)));
                return;
        }
    }
}
