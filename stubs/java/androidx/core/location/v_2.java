package androidx.core.location;

import java.util.concurrent.Executor;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
// A GNSS status transport: platform callback a, delivered on executor b.
public class v_2 {
    public final Object a;
    public volatile Executor b;

    public v_2(Object callback, Executor executor) {
        this.a = callback;
        this.b = executor;
    }
}
