package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Player;

import java.util.List;

// Stand-in for media3-session's MediaSession.ControllerCb as the tree's receivers implement it.
public interface p3_2 {
    void f(String parentId, int sequenceNumber, int itemCount, MediaLibraryService.LibraryParams params) throws RemoteException;

    void d(int sequenceNumber, SessionCommands sessionCommands, Player.Commands playerCommands) throws RemoteException;

    void a(String query, int sequenceNumber, int itemCount, MediaLibraryService.LibraryParams params) throws RemoteException;

    void k(int sequenceNumber, Player.Commands playerCommands) throws RemoteException;

    void b(int sequenceNumber, f6 sessionPositionInfo, boolean canAccessCurrentMediaItem, boolean canAccessTimeline, int controllerInterfaceVersion) throws RemoteException;

    void h(int sequenceNumber, Bundle args, SessionCommand command) throws RemoteException;

    void onDisconnected() throws RemoteException;

    void e(int sequenceNumber, SessionError sessionError) throws RemoteException;

    void c(int sequenceNumber, Bundle sessionExtras) throws RemoteException;

    void i(int sequenceNumber, LibraryResult<?> result) throws RemoteException;

    void j(int sequenceNumber, w5_2 playerInfo, Player.Commands availableCommands, boolean excludeTimeline, boolean excludeTracks, int controllerInterfaceVersion) throws RemoteException;

    void g(int sequenceNumber, List<CommandButton> layout) throws RemoteException;

    void onRenderedFirstFrame(int sequenceNumber) throws RemoteException;

    void onSessionActivityChanged(int sequenceNumber, PendingIntent sessionActivity) throws RemoteException;

    void l(int sequenceNumber, SessionResult result) throws RemoteException;
}
