/*
 * Turns a watched listener call into a session command. It then hands the command, with the call's
 * arguments, to the owning LifecycleEventHandler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.List;

/**
 * Runs a session's commands for a call a listener watch saw: the command is the watch's name joined with the event,
 * and [inCallerThread] tells which of its commands run.
 */
public final class ListenerImpl extends ListenerCallback {

    private final LifecycleEventHandler owner;
    private final boolean inCallerThread;

    public ListenerImpl(LifecycleEventHandler owner, boolean inCallerThread) {
        this.owner = owner;
        this.inCallerThread = inCallerThread;
    }

    @Override
    public void onCalled(JSONObject config, String event, List<Object> args) {
        // The command comes from NameUtils.join, so a watch named "ad" that sees "onShow" gives
        // "ad.onShow". A watch with no name gives just the event, because optString yields an
        // empty string.
        String command = NameUtils.join(config.optString(JsonKeys.NAME), event);
        LifecycleEventHandler.dispatchCommand(owner, command, inCallerThread, false, args);
    }
}
