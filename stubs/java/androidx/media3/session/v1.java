package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Surface;

import androidx.collection.ArraySet;
import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

import java.util.List;

// Stand-in for media3-session's MediaControllerImplBase: the state controller A() keeps of the
// session it is connected to (binder A; c is its own binder).
public class v1 {
    private final MediaController instance;
    public final IMediaController c;
    public final SessionToken e;
    public final IBinder.DeathRecipient g;
    // Sequence numbers of masking calls not yet answered.
    public final ArraySet<Integer> k = new ArraySet<>();
    public SessionToken l;
    public w5_2 o = w5_2.F;
    public PendingIntent p;
    public ImmutableList<CommandButton> q = ImmutableList.of();
    public ImmutableList<CommandButton> r = ImmutableList.of();
    public SessionCommands s = SessionCommands.EMPTY;
    public Player.Commands t = Player.Commands.EMPTY;
    public Player.Commands u_2 = Player.Commands.EMPTY;
    public Player.Commands v = Player.Commands.EMPTY;
    public Surface w;
    public IMediaSession A;
    public Bundle F = Bundle.EMPTY;

    public v1(MediaController instance, SessionToken token, IMediaController controllerStub) {
        this.instance = instance;
        this.e = token;
        this.c = controllerStub;
        this.g = new ControllerDeathRecipient(this);
    }

    public MediaController A() {
        return instance;
    }

    public MediaController v() {
        return instance;
    }

    public boolean isConnected() {
        return A != null;
    }

    public void notifyAccepted() {
        instance.notifyAccepted();
    }

    public static ImmutableList<CommandButton> copyWithUnavailableButtonsDisabled(List<CommandButton> layout, SessionCommands sessionCommands, Player.Commands playerCommands) {
        return CommandButton.copyWithUnavailableButtonsDisabled(layout, sessionCommands, playerCommands);
    }

    public static SessionToken createSessionToken(int uid, int type, int libraryVersion, int interfaceVersion, String packageName, IMediaSession iSession, Bundle tokenExtras) {
        return new SessionToken(uid, type, libraryVersion, interfaceVersion, packageName, iSession, tokenExtras);
    }

    // The commands both sides allow; release always stays available.
    public static Player.Commands t(Player.Commands fromSession, Player.Commands fromPlayer) {
        Player.Commands commands = MediaUtils.intersect(fromSession, fromPlayer);
        return commands.contains(Player.COMMAND_RELEASE) ? commands : commands.buildUpon().add(Player.COMMAND_RELEASE).build();
    }
}
