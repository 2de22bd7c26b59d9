/*
 * Turns a handler watch's finding into a session command and runs it through the owner, with the
 * found arguments unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.List;

/**
 * Runs a session's commands for an object a handler watch found: the command is the watch's name joined with the event,
 * and [inCallerThread] tells which of its commands run.
 */
public final class HandlerImpl extends HandlerCallback {

    private final LifecycleEventHandler owner;
    /**
     * Set once per instance, so one HandlerImpl runs only the caller-thread commands or only the
     * other ones; a pair of them covers both.
     */
    private final boolean inCallerThread;

    public HandlerImpl(LifecycleEventHandler owner, boolean inCallerThread) {
        this.owner = owner;
        this.inCallerThread = inCallerThread;
    }

    @Override
    public void onHandled(JSONObject config, String event, List<Object> args) {
        // The command name is built from the watch configuration's name key and the event; a
        // configuration without that key gets optString's default in its place.
        String command = NameUtils.join(config.optString(JsonKeys.NAME), event);
        // The fourth argument is always false here; the owner decides what runs from the command
        // name and the caller-thread choice.
        LifecycleEventHandler.dispatchCommand(owner, command, inCallerThread, false, args);
    }
}
