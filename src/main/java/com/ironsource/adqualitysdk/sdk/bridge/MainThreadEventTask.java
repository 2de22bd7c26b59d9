/*
 * A SessionEventTask built with both of its boolean flags set to false; the superclass decides
 * what those flags select.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A session event for the commands that run later on the main thread. */
public final class MainThreadEventTask extends SessionEventTask implements Target {

    public MainThreadEventTask(LifecycleEventHandler handler, String event, List<Object> args) {
        super(handler, event, args, false, false);
    }
}
