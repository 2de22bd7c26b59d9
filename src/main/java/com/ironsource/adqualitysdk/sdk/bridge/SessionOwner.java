/*
 * Holds the controller a session task acts on, in a final public field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The controller a [SessionTask] turns on or off. */
public final class SessionOwner {

    public final AdController session;

    public SessionOwner(AdController session) {
        this.session = session;
    }
}
