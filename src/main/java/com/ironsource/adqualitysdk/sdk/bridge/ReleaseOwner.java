/*
 * Immutable holder of the AdController a ReleaseTask works on; it has no behavior of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The controller whose session a [ReleaseTask] ends. */
public final class ReleaseOwner {

    public final AdController controller;

    public ReleaseOwner(AdController controller) {
        this.controller = controller;
    }
}
