/*
 * Lets code unwrap a bridge wrapper. By default both getListener and getSelf return the wrapper
 * itself, and ListenerHolder overrides getListener to return the wrapped object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A wrapper the bridge puts in front of an SDK's listener or executor. */
public interface ListenerWrapper {

    /** The object this wrapper stands in front of. */
    default Object getListener() {
        return getSelf();
    }

    /** The wrapper itself, as the SDK holds it. */
    default Object getSelf() {
        return this;
    }
}
