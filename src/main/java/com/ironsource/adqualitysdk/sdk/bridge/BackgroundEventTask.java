/*
 * A SessionEventTask preset for worker-thread commands: it passes false, then true, for the
 * superclass's two flags, the reverse of CallerThreadEventTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A session event for the commands that run on the SDK's worker thread. */
public final class BackgroundEventTask extends SessionEventTask {

    public BackgroundEventTask(LifecycleEventHandler handler, String event, List<Object> args) {
        super(handler, event, args, false, true);
    }
}
