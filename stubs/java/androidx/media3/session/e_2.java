/*
 * Holds one connected controller's key, its sequenced futures, its allowed commands and its queue
 * of pending commands.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

import java.util.ArrayDeque;
import java.util.Deque;

// Stand-in for media3-session's ConnectedControllersManager.ConnectedControllerRecord.
public final class e_2 {
    public final Object a;
    public final SequencedFutureManager b;
    public SessionCommands c;
    public Player.Commands d;
    public final Deque<f_2.AsyncCommand> e = new ArrayDeque<>();
    public boolean f;

    public e_2(Object controllerKey, SequencedFutureManager sequencedFutureManager, SessionCommands sessionCommands, Player.Commands playerCommands) {
        this.a = controllerKey;
        this.b = sequencedFutureManager;
        this.c = sessionCommands;
        this.d = playerCommands;
    }
}
