/*
 * Single-method callback interface with no arguments and no result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Work an [ActionTask] runs later. */
public interface PendingAction {
    void execute();
}
