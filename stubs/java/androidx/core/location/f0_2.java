package androidx.core.location;

import java.util.concurrent.Executor;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
// A GNSS status transport: callback a, delivered on executor b.
public class f0_2 {
    public final GnssStatusCompat.Callback a;
    public volatile Executor b;

    public f0_2(GnssStatusCompat.Callback callback, Executor executor) {
        this.a = callback;
        this.b = executor;
    }
}
