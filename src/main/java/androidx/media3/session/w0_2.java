package androidx.media3.session;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

public final class w0_2 extends AbstractFuture implements t0_2 {
    public MediaController c;
    public boolean d;
    public final Handler b;

    public w0_2(Looper applicationLooper) {
        // Messages posted through b run on the given looper's thread.
        this.b = new Handler(applicationLooper);
    }
}
