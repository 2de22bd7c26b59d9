package androidx.media3.common;

import android.os.Handler;

import androidx.media3.common.util.Util;

import java.util.concurrent.Executor;

// Stand-in for media3's session executor lambda: kind 3 runs tasks on the thread of the
// session's player (a c4), at once when already there.
public final class i0_2 implements Executor {
    public final Object a;
    public final int b;

    public i0_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void execute(Runnable command) {
        Util.postOrRun(new Handler(((androidx.media3.session.c4) a).s.getApplicationLooper()), command);
    }
}
