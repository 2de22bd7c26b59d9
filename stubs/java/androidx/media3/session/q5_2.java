package androidx.media3.session;

import android.os.Binder;
import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Log;

import app.playback.CallbackDispatcher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Stand-in for media3-session's MediaSessionStub: the session's binder, its controllers (d) and
// the controllers still connecting (f). Session tasks run once the controller may send the
// command.
public final class q5_2 extends Binder {
    public final f_2 d = new f_2();
    public final Set<MediaSession.ControllerInfo> f = Collections.synchronizedSet(new HashSet<>());
    private final c4 session;

    public q5_2(c4 session) {
        this.session = session;
    }

    public w5_2 c(w5_2 playerInfo) {
        // Returns the info unchanged; media3 gives track groups unique ids here.
        return playerInfo;
    }

    // Without the timeline, a controller's indices count from the current item.
    public int g(MediaSession.ControllerInfo controller, a6_2 player, int index) {
        if (player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)
                && !d.j(controller, Player.COMMAND_GET_TIMELINE)
                && d.j(controller, Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            return index + player.getCurrentMediaItemIndex();
        }
        return index;
    }

    public void i(MediaSession.ControllerInfo controller, int sequenceNumber, int commandCode, p5_2 task) {
        if (!d.j(controller, commandCode)) {
            j(controller, sequenceNumber, new SessionResult(SessionError.ERROR_PERMISSION_DENIED));
            return;
        }
        // Runs the task at once and drops its future; media3 posts it to the session's thread and
        // returns its result.
        task.d(session, controller, sequenceNumber);
    }

    public static void j(MediaSession.ControllerInfo controller, int sequenceNumber, SessionResult result) {
        try {
            MediaSession.ControllerCb cb = controller.getControllerCb();
            if (cb != null) {
                cb.onSessionResult(sequenceNumber, result);
            }
        } catch (RemoteException e) {
            Log.w("MediaSessionStub", "Failed to send result to controller " + controller, e);
        }
    }

    // A task that runs the consumer on the player and answers success.
    public static p5_2 k(Consumer task) {
        return new CallbackDispatcher(new CallbackDispatcher(task, 0), 0);
    }
}
