package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

// Stand-in for media3-session's ConnectionState, the session's answer to a connecting
// controller. Bundling hands on to media3's ConnectionState.
public final class j_2 {
    // Key of the in-process binder in a connection bundle.
    public static final String w = "androidx.media3.session.ConnectionState.IN_PROCESS_BINDER";
    public final int a;
    public final int b;
    public final IMediaSession c;
    public final PendingIntent d;
    public final SessionCommands e;
    public final Player.Commands f;
    public final Player.Commands g;
    public final Bundle h;
    public final Bundle i;
    public final w5_2 j;
    public final ImmutableList<CommandButton> k;

    public j_2(int libraryVersion, int sessionInterfaceVersion, IBinder sessionBinder, @Nullable PendingIntent sessionActivity, ImmutableList<CommandButton> customLayout, SessionCommands sessionCommands, Player.Commands playerCommandsFromSession, Player.Commands playerCommandsFromPlayer, Bundle tokenExtras, Bundle sessionExtras, w5_2 playerInfo) {
        this.a = libraryVersion;
        this.b = sessionInterfaceVersion;
        this.c = IMediaSession.Stub.asInterface(sessionBinder);
        this.d = sessionActivity;
        this.k = customLayout;
        this.e = sessionCommands;
        this.f = playerCommandsFromSession;
        this.g = playerCommandsFromPlayer;
        this.h = tokenExtras;
        this.i = sessionExtras;
        this.j = playerInfo;
    }

    public Bundle b(int controllerInterfaceVersion) {
        return new ConnectionState(a, b, c, d, k, e, f, g, h, i, j.a).toBundleForRemoteProcess(controllerInterfaceVersion);
    }
}
