package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.session.legacy.MediaSessionCompat;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

// Stand-in for media3-session's MediaSessionImpl: the session k, its callback e and player s.
// Callback calls go to the app's MediaSession.Callback; release state is the MediaSession's.
public class c4 {
    public final MediaSession k;
    public final MediaSession.Callback e;
    public final a6_2 s;
    public final SessionToken j;
    public final q5_2 g;
    public final r4_2 h;
    @Nullable
    public PendingIntent t;
    public ImmutableList<CommandButton> B = ImmutableList.of();
    public Bundle C = Bundle.EMPTY;
    // Whether the media notification controller is connected.
    public boolean A;

    public c4(Context context, MediaSession session, MediaSession.Callback callback, a6_2 player) {
        this.k = session;
        this.e = callback;
        this.s = player;
        this.j = session.getToken();
        this.g = new q5_2(this);
        this.h = new r4_2(this, new MediaSessionCompat(context, "androidx.media3.session.id." + session.getId()));
    }

    public boolean o() {
        return k.isReleased();
    }

    public void t(MediaSession.ControllerInfo controller) {
        e.onDisconnected(k, controller);
    }

    public boolean n(MediaSession.ControllerInfo controller) {
        return k.isMediaNotificationController(controller);
    }

    public static boolean p(MediaSession.ControllerInfo controller) {
        return controller != null && controller.getControllerVersion() == 0
                && "com.android.systemui".equals(controller.getPackageName());
    }

    // The controller the callback is told about.
    public MediaSession.ControllerInfo z(MediaSession.ControllerInfo controller) {
        // Returns the controller unchanged here; media3 passes the media notification controller
        // instead when a system UI controller calls.
        return controller;
    }

    public MediaSession.ConnectionResult r(MediaSession.ControllerInfo controller) {
        return Assertions.checkNotNull(e.onConnect(k, controller), "Callback.onConnect must return non-null future");
    }

    public ListenableFuture<MediaSession.MediaItemsWithStartPosition> x(MediaSession.ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        return Assertions.checkNotNull(e.onSetMediaItems(k, z(controller), mediaItems, startIndex, startPositionMs), "Callback.onSetMediaItems must return a non-null future");
    }

    public void w(MediaSession.ControllerInfo controller, Player.Commands playerCommands) {
        e.onPlayerInteractionFinished(k, z(controller), playerCommands);
    }

    // Applies a media key to the player; a completed double tap of play/pause skips to the next item.
    public boolean a(KeyEvent keyEvent, boolean doubleTapCompleted) {
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (doubleTapCompleted) {
                    s.seekToNext();
                    return true;
                }
                return Util.handlePlayPauseButtonAction(s);
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                return Util.handlePlayButtonAction(s);
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                return Util.handlePauseButtonAction(s);
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                s.seekToNext();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                s.seekToPrevious();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                s.stop();
                return true;
            // Fast-forward and rewind keys fall here and return false; media3 seeks forward and
            // back on them.
            default:
                return false;
        }
    }
}
