// Stand-in for Glide's ActiveResources.ResourceWeakReference (obfuscated name): a weak reference
// to an active resource that remembers its key (a).
package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class b extends WeakReference<Object> {
    public final Object a;

    public b(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.a = key;
    }
}
