package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;

// Stand-in for media3-session's controller-listener and player lambdas: kind 1 reports new
// session extras, kind 2 a new session activity (both to a MediaController.Listener), kind 16
// handles a play request on the session's player.
public final class j0 implements Consumer {
    public final Object a;
    public final Object b;
    public final int c;

    public j0(Object owner, Object value, int kind) {
        this.a = owner;
        this.b = value;
        this.c = kind;
    }

    @Override
    public void accept(Object target) {
        switch (c) {
            case 1:
                ((MediaController.Listener) target).onExtrasChanged(((v1) a).A(), (Bundle) b);
                return;
            case 2:
                ((MediaController.Listener) target).onSessionActivityChanged(((v1) a).A(), (PendingIntent) b);
                return;
            default:
                Util.handlePlayButtonAction((a6_2) target);
        }
    }
}
