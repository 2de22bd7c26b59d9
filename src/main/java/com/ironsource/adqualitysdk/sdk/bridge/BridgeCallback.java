/*
 * The single callback a web app bridge invokes for each event, with its source, category, event
 * and parameters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Gets each event a web app bridge passes on. */
public interface BridgeCallback {

    void onEvent(Object source, Enum category, Enum event, Object[] params);
}
