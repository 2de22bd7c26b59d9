package androidx.media3.session;

import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Stand-in for media3-session's MediaNotificationManager: service a posts the notifications that
// provider b builds with action factory c, on the main thread (e). f holds each session's
// controller future.
public final class i3_2 {
    public final MediaSessionService a;
    public final MediaNotification.Provider b;
    public final MediaNotification.ActionFactory c;
    public final Executor e;
    public final Map<MediaSession, ListenableFuture<MediaController>> f = new HashMap<>();

    public i3_2(MediaSessionService service, MediaNotification.Provider provider, MediaNotification.ActionFactory actionFactory) {
        this.a = service;
        this.b = provider;
        this.c = actionFactory;
        this.e = ContextCompat.getMainExecutor(service);
    }

    // The session's controller once connected, else null.
    public MediaController a(MediaSession session) {
        ListenableFuture<MediaController> future = f.get(session);
        if (future == null || !future.isDone()) {
            return null;
        }
        try {
            return Futures.getDone(future);
        } catch (ExecutionException e) {
            return null;
        }
    }

    public void d(MediaSession session, MediaNotification notification, boolean startInForegroundRequired) {
        if (startInForegroundRequired) {
            a.startForeground(notification.notificationId, notification.notification);
        } else {
            NotificationManagerCompat.from(a).notify(notification.notificationId, notification.notification);
        }
    }
}
