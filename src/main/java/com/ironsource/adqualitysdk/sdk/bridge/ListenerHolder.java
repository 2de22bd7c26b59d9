/*
 * Gives a wrapper a fixed listener. getListener returns the object passed at construction instead
 * of the interface default, which returns the wrapper itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A wrapper that holds the listener it stands in front of. */
public abstract class ListenerHolder<T> implements ListenerWrapper {

    private final T listener;

    protected ListenerHolder(T listener) {
        this.listener = listener;
    }

    @Override
    public T getListener() {
        return listener;
    }
}
