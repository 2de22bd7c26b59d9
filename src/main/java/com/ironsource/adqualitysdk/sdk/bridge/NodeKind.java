/*
 * Interned source positions for script nodes. The static method of keeps one instance per source
 * and position in a map under the class lock, so the same pair always yields the same object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a node comes from in its script: the source's name and the position in it (-1 when the
 * node has none). [of] maps each pair to one shared instance.
 */
public final class NodeKind {

    /**
     * Never cleared, so every distinct pair stays in memory for the life of the process.
     */
    private static final Map<String, NodeKind> KINDS = new HashMap<>();

    private final String source;
    private final int position;

    private NodeKind(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public static synchronized NodeKind of(String source, int position) {
        // The position comes first in the key, so of("main", 3) is stored under "3:main".
        String key = position + ":" + source;
        NodeKind kind = KINDS.get(key);
        if (kind == null) {
            kind = new NodeKind(source, position);
            KINDS.put(key, kind);
        }
        return kind;
    }

    @Override
    public String toString() {
        // Position 3 of source "main" prints as "main:3", and a negative position prints just
        // "main".
        return position < 0 ? source : source + ":" + position;
    }
}
