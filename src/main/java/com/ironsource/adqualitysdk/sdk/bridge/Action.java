/*
 * A callback with no arguments and no result, so its effects happen only through perform.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A step that fills in its target. */
public interface Action {
    void perform();
}
