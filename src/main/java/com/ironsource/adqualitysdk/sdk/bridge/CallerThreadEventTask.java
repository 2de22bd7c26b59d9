/*
 * A SessionEventTask preset for commands run on the caller's thread: it passes true, then false,
 * for the two flags, the reverse of BackgroundEventTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A session event for the commands that run in the caller's thread. */
public final class CallerThreadEventTask extends SessionEventTask {

    public CallerThreadEventTask(LifecycleEventHandler handler, String event, List<Object> args) {
        super(handler, event, args, true, false);
    }
}
