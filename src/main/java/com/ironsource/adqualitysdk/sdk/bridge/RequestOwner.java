/*
 * Keeps the connectivity listener it was built with in a final public field that others read
 * directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The waiting of a client's requests for its sender's store. */
public final class RequestOwner {

    public final ConnectivityListener parent;

    public RequestOwner(ConnectivityListener parent) {
        this.parent = parent;
    }
}
