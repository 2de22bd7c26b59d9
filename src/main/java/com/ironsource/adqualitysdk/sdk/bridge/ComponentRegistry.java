/*
 * Holds the request options, a component store and three pending sets (objects, resolvers and
 * values) that callers fill before use. The getters hand out the live sets, so changes made
 * through them show up in the registry. freeze only sets a flag, which callers read back through
 * isFrozen.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class ComponentRegistry<T> {
    private RequestOptions options;
    private ComponentStore registry;
    private Set<Object> pendingObjects;
    private Set<ReflectedValue> pendingResolvers;
    private Set<T> pendingValues;
    /**
     * Starts false, and once freeze sets it nothing in this class clears it.
     */
    private boolean frozen;

    public ComponentRegistry(RequestOptions options) {
        this.options = options;
        this.registry = new ComponentStore();
        // Each pending collection is a HashSet, so the equals and hashCode of the added items
        // decide what counts as a repeat, and repeats collapse into one entry.
        this.pendingObjects = new HashSet();
        this.pendingValues = new HashSet();
        this.pendingResolvers = new HashSet();
    }

    public final RequestOptions getOptions() {
        return this.options;
    }

    public final ComponentStore getRegistry() {
        return this.registry;
    }

    public final Set<Object> getObjects() {
        return this.pendingObjects;
    }

    public final Set<T> getValues() {
        return this.pendingValues;
    }

    public final Set<ReflectedValue> getResolvers() {
        return this.pendingResolvers;
    }

    public final boolean isFrozen() {
        return this.frozen;
    }

    /**
     * Returns this so the call can be chained, though the return type is the raw ComponentRegistry
     * rather than ComponentRegistry<T>.
     */
    public final ComponentRegistry freeze() {
        this.frozen = true;
        return this;
    }

    public final void addValue(T value) {
        this.pendingValues.add(value);
    }

    public final void addResolver(ReflectedValue resolver) {
        this.pendingResolvers.add(resolver);
    }
}
