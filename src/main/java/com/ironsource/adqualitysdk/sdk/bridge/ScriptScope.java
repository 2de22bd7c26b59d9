/*
 * Name resolution walks the parent chain recursively, while writes only change this scope's own
 * map. Each scope synchronizes on itself, so a lookup that reaches a parent also takes the
 * parent's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of a running script: its own names and values, and the scope it is nested in. A name
 * not found here is looked up in the enclosing scopes.
 */
public final class ScriptScope {

    private final Map<String, Object> values;
    /**
     * Null for the outermost scope, which is where lookup stops and returns null.
     */
    private final ScriptScope parent;
    // A session's own scope, as opposed to a block scope nested in it.
    private final boolean sessionScope;

    /**
     * A nested block scope with its own empty map and the session flag off.
     */
    public ScriptScope(ScriptScope parent) {
        this(new HashMap<>(), parent, false);
    }

    public ScriptScope(Map<String, Object> values, ScriptScope parent, boolean sessionScope) {
        this.values = values;
        this.parent = parent;
        this.sessionScope = sessionScope;
    }

    /** The value of the nearest scope that holds the name, or null. */
    public synchronized Object lookup(String name) {
        // containsKey is used instead of a null test, so a name bound to null here hides the same
        // name in a parent.
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.lookup(name) : null;
    }

    /** Adds the script's defaults to this scope. */
    public synchronized void setConfig(Map<String, Object> defaults) {
        if (defaults != null) {
            // Defaults overwrite names already in this scope; a null map adds nothing.
            values.putAll(defaults);
        }
    }

    /** Holds a value under a key in this scope, e.g. a session under its script's key. */
    public synchronized void attach(String key, Object value) {
        values.put(key, value);
    }
}
