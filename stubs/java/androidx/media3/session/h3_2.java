package androidx.media3.session;

import androidx.media3.common.Player;

// Stand-in for media3-session's MediaNotificationManager.MediaControllerListener: once the
// controller connects, a(true) updates the session's notification.
public final class h3_2 implements Player.Listener {
    public final MediaSessionService b;
    public final MediaSession c;

    public h3_2(MediaSessionService service, MediaSession session) {
        this.b = service;
        this.c = session;
    }

    public void a(boolean shouldShowNotification) {
        if (shouldShowNotification) {
            b.onUpdateNotification(c, false);
        }
    }
}
