/*
 * Turns a kind and a v1 into one of four callback roles around a media controller. As an r1_2 it
 * picks an IMediaSession command by kind and sends it with the v1's c and the caller's sequence
 * number. As a Consumer it reports onCustomLayoutChanged, and as the two ListenerSet events it
 * reports onEvents or onAvailableCommandsChanged to a Player.Listener. Only the r1_2 method varies
 * with kind, since the other switches run the same call in every branch.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class c1_2 implements ListenerSet.Event, Consumer, r1_2, ListenerSet.IterationFinishedEvent {
    // Selects which of the merged callbacks this instance performs.
    public final int b;
    public final v1 c;

    /**
     * The controller comes first and kind second, the reverse of the field order.
     */
    public c1_2(v1 controllerImpl, int kind) {
        this.b = kind;
        this.c = controllerImpl;
    }

    /**
     * Sends one command per kind, each tagged with c.c and the sequence number i. Kinds 4, 6 and
     * 21 send setVideoSurface with null, while unlisted kinds such as 0, 11 or 22 reach the
     * default and send setVideoSurface with c.w.
     */
    @Override // androidx.media3.session.r1_2
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        switch (this.b) {
            case 4:
                iMediaSession.setVideoSurface(this.c.c, i, null);
                return;
            case 5:
                iMediaSession.seekForward(this.c.c, i);
                return;
            case 6:
                iMediaSession.setVideoSurface(this.c.c, i, null);
                return;
            case 7:
                iMediaSession.seekToDefaultPosition(this.c.c, i);
                return;
            case 8:
                iMediaSession.seekToPrevious(this.c.c, i);
                return;
            case 9:
                iMediaSession.clearMediaItems(this.c.c, i);
                return;
            case 10:
                iMediaSession.seekToPreviousMediaItem(this.c.c, i);
                return;
            case 12:
                iMediaSession.seekBack(this.c.c, i);
                return;
            case 13:
                iMediaSession.pause(this.c.c, i);
                return;
            case 14:
                iMediaSession.increaseDeviceVolume(this.c.c, i);
                return;
            case 15:
                iMediaSession.play(this.c.c, i);
                return;
            case 16:
                iMediaSession.stop(this.c.c, i);
                return;
            case 17:
                iMediaSession.prepare(this.c.c, i);
                return;
            case 18:
                iMediaSession.seekToNext(this.c.c, i);
                return;
            case 19:
                iMediaSession.seekToNextMediaItem(this.c.c, i);
                return;
            case 20:
                iMediaSession.decreaseDeviceVolume(this.c.c, i);
                return;
            case 21:
                iMediaSession.setVideoSurface(this.c.c, i, null);
                return;
            default:
                v1 controllerImpl = this.c;
                iMediaSession.setVideoSurface(controllerImpl.c, i, controllerImpl.w);
                return;
        }
    }

    /**
     * Both branches tell the listener onCustomLayoutChanged with A() and r from c, so kind has no
     * effect here.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        MediaController.Listener listener = (MediaController.Listener) obj;
        switch (this.b) {
            case 1:
                v1 controllerImpl = this.c;
                listener.onCustomLayoutChanged(controllerImpl.A(), controllerImpl.r);
                return;
            default:
                v1 controllerImpl2 = this.c;
                listener.onCustomLayoutChanged(controllerImpl2.A(), controllerImpl2.r);
                return;
        }
    }

    /**
     * Runs after a ListenerSet iteration, wrapping the collected flags in Player.Events so each
     * listener gets them in one onEvents call.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        ((Player.Listener) obj).onEvents(this.c.A(), new Player.Events(flagSet));
    }

    /**
     * Every kind reports c.v through onAvailableCommandsChanged.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        switch (this.b) {
            case 0:
                listener.onAvailableCommandsChanged(this.c.v);
                return;
            default:
                listener.onAvailableCommandsChanged(this.c.v);
                return;
        }
    }
}
