/*
 * Callback receiver that turns a single library event, a change in a parent's children, into a
 * notifyChildrenChanged call on a, and drops every other event it receives.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

import java.util.List;

/**
 * Only the children-changed callback reaches the browser. Every other callback here does nothing.
 */
public final class BrowserLegacyCbForBroadcast implements p3_2 {
    /**
     * Target of the children-changed forwarding, set once in the constructor.
     */
    public final y2 a;

    public BrowserLegacyCbForBroadcast(y2 legacyStub) {
        this.a = legacyStub;
    }

    /**
     * sequenceNumber and itemCount are not forwarded; only parentId and, when present, the params'
     * extras reach a. Example: params whose extras bundle holds one key call the two-argument
     * overload with that bundle.
     */
    @Override
    public final void f(String parentId, int sequenceNumber, int itemCount, MediaLibraryService.LibraryParams libraryParams) {
        // A null params or null extras both fall back to the overload without extras, so
        // castNonNull below never receives null.
        if (libraryParams == null || libraryParams.extras == null) {
            this.a.notifyChildrenChanged(parentId);
        } else {
            this.a.notifyChildrenChanged(parentId, Util.castNonNull(libraryParams.extras));
        }
    }

    /**
     * Commands, connection, results and player updates are ignored by this receiver.
     */
    @Override
    public final void d(int sequenceNumber, SessionCommands sessionCommands, Player.Commands commands) {
    }

    /**
     * This event takes a query rather than a parent ID and, unlike f, is not forwarded at all.
     */
    @Override
    public final void a(String query, int sequenceNumber, int itemCount, MediaLibraryService.LibraryParams libraryParams) {
    }

    @Override
    public final void k(int sequenceNumber, Player.Commands commands) {
    }

    @Override
    public final void b(int sequenceNumber, f6 positionInfo, boolean canAccessCurrentMediaItem, boolean canAccessTimeline, int controllerInterfaceVersion) {
    }

    @Override
    public final void h(int sequenceNumber, Bundle bundle, SessionCommand sessionCommand) {
    }

    /**
     * Disconnection causes no cleanup here, and a stays set.
     */
    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void e(int sequenceNumber, SessionError sessionError) {
    }

    @Override
    public final void c(int sequenceNumber, Bundle bundle) {
    }

    @Override
    public final void i(int sequenceNumber, LibraryResult libraryResult) {
    }

    @Override
    public final void j(int sequenceNumber, w5_2 sessionPlayerInfo, Player.Commands commands, boolean excludeTimeline, boolean excludeTracks, int controllerInterfaceVersion) {
    }

    @Override
    public final void g(int sequenceNumber, List list) {
    }

    @Override
    public final void onRenderedFirstFrame(int sequenceNumber) {
    }

    /**
     * Session activity changes, including the PendingIntent, are dropped as well.
     */
    @Override
    public final void onSessionActivityChanged(int sequenceNumber, PendingIntent pendingIntent) {
    }

    @Override
    public final void l(int sequenceNumber, SessionResult sessionResult) {
    }
}
