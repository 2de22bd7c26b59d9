package androidx.media3.session;

import androidx.media3.common.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for media3-session's MediaLibrarySessionImpl check of an item result: a successful
// result must hold an item.
public final class a3_2 implements Runnable {
    public final c3 a;
    public final ListenableFuture<?> b;
    public final MediaSession.ControllerInfo c;

    public a3_2(c3 session, ListenableFuture<?> future, MediaSession.ControllerInfo controller, int kind) {
        this.a = session;
        this.b = future;
        this.c = controller;
    }

    @Override
    public void run() {
        LibraryResult<?> result = c3.P(b);
        if (result != null && result.resultCode == 0 && result.value == null) {
            Log.w("MLSImplBase", "onGetItem gave success without an item for " + c);
        }
    }
}
