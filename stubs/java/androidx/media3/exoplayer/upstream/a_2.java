package androidx.media3.exoplayer.upstream;

import android.os.Handler;

// Stand-in for media3's BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener: b is the
// listener its samples go to, on handler a.
public final class a_2 {
    public final Handler a;
    public final BandwidthMeter.EventListener b;

    public a_2(Handler handler, BandwidthMeter.EventListener listener) {
        this.a = handler;
        this.b = listener;
    }
}
