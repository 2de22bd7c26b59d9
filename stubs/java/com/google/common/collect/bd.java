package com.google.common.collect;

import java.util.Map;

// Stand-in for an obfuscated internal class of Guava: called members only.
// An unmodifiable view of a map entry.
public final class bd<K, V> extends ForwardingMapEntry<K, V> {
    private final Map.Entry<K, V> delegate;

    public bd(Map.Entry<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Map.Entry<K, V> delegate() {
        return delegate;
    }

    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException();
    }
}
