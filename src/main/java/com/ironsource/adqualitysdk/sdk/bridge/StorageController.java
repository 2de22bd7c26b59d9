/*
 * Holds one SessionStore, fixed when the controller is built and final, so the reference never
 * changes afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The store whose kept events go out. */
public final class StorageController {

    public final SessionStore store;

    public StorageController(SessionStore store) {
        this.store = store;
    }
}
