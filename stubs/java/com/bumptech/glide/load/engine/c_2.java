// Stand-in for Glide's package-private ActiveResources (obfuscated name): the active resources,
// each held weakly under its key (a), the queue their cleared references arrive on (d), and the
// shutdown flag (f). b drops a cleared reference that still stands for its key.
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<Object, b> a = new HashMap<>();
    public final ReferenceQueue<Object> d = new ReferenceQueue<>();
    public volatile boolean f;

    public synchronized void b(b reference) {
        // Unlike Glide, no cacheable resource goes back to a listener here.
        a.remove(reference.a, reference);
    }
}
