package androidx.core.location;

import java.util.concurrent.Executor;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
// A GNSS status transport: callback b, delivered on executor c.
public class y_2 {
    public final GnssStatusCompat.Callback b;
    public volatile Executor c;

    public y_2(GnssStatusCompat.Callback callback, Executor executor) {
        this.b = callback;
        this.c = executor;
    }
}
