package androidx.media3.session;

import android.os.Binder;

// Stand-in for media3-session's ConnectionState.InProcessBinder: hands the connection state to a
// controller in the same process.
public final class i_2 extends Binder {
    public final j_2 a;

    public i_2(j_2 connectionState) {
        this.a = connectionState;
    }
}
