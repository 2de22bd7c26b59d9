/*
 * Splits each event into two dispatches, one run synchronously in the caller's thread and one
 * posted through AdEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A session's side of its natives: an event runs the commands that run in the caller's thread
 * at once, and posts the others to the main thread.
 */
public final class SessionBridge implements ScriptSession {

    private final LifecycleEventHandler handler;

    public SessionBridge(LifecycleEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(String event, List<Object> args) {
        // The in-thread commands finish before the posted pass is queued. Both passes share the
        // same args list, so changes made by the first pass are seen by the second.
        LifecycleEventHandler.dispatchCommand(handler, event, true, false, args);
        AdEvent.post(() -> LifecycleEventHandler.dispatchCommand(handler, event, false, false, args));
    }
}
