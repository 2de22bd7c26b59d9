/*
 * Captures one dispatch of an event so it can run later on a task thread. The two flags are fixed
 * at construction, each subclass picks a combination, and doWork is final so every subclass
 * dispatches the same way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Runs a session's commands for an event, with the thread flags its subclass stands for. */
public abstract class SessionEventTask extends SafeRunnable {

    public final LifecycleEventHandler handler;
    public final String event;
    public final List<Object> args;
    /**
     * Passed to dispatchCommand as its first flag, meaning commands that run in the caller's
     * thread.
     */
    private final boolean inCallerThread;
    /**
     * Passed as the second flag, which SessionBridge always sets to false.
     */
    private final boolean inBackground;

    protected SessionEventTask(LifecycleEventHandler handler, String event, List<Object> args,
                               boolean inCallerThread, boolean inBackground) {
        this.handler = handler;
        this.event = event;
        this.args = args;
        this.inCallerThread = inCallerThread;
        this.inBackground = inBackground;
    }

    @Override
    public final void doWork() {
        LifecycleEventHandler.dispatchCommand(handler, event, inCallerThread, inBackground, args);
    }
}
