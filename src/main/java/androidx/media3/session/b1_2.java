/*
 * Carries a v1, a boolean c and an int d into one of two callbacks. As an r1_2 it sends
 * setDeviceMutedWithFlags to an IMediaSession. As a Consumer it asks a MediaController.Listener
 * for onSetCustomLayout, reports onCustomLayoutChanged when c is true, and then attaches a
 * follow-up to the returned future.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class b1_2 implements Consumer, r1_2 {
    public final v1 b;
    public final boolean c;
    public final int d;

    public b1_2(v1 controllerImpl, boolean muted, int flags) {
        this.b = controllerImpl;
        this.c = muted;
        this.d = flags;
    }

    @Override // androidx.media3.session.r1_2
    public void a(IMediaSession iMediaSession, int sequenceNumber) throws RemoteException {
        // Forwards the stored c and d together with the sequence number passed in by the caller.
        iMediaSession.setDeviceMutedWithFlags(this.b.c, sequenceNumber, this.c, this.d);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        MediaController.Listener listener = (MediaController.Listener) obj;
        v1 controllerImpl = this.b;
        // checkNotNull throws a NullPointerException with this message if the listener returns
        // null, so the future always exists when the follow-up is attached below.
        ListenableFuture<SessionResult> future = (ListenableFuture) Assertions.checkNotNull(listener.onSetCustomLayout(controllerImpl.A(), controllerImpl.r), "MediaController.Listener#onSetCustomLayout() must not return null");
        if (this.c) {
            listener.onCustomLayoutChanged(this.b.A(), this.b.r);
        }
        // With directExecutor the follow-up runs on the thread that completes the future, or at
        // once here if the future is already done.
        future.addListener(new androidx.activity.j_2(this.b, future, this.d, 7), MoreExecutors.directExecutor());
    }
}
