/*
 * Turns each WebView event into a command for the LifecycleEventHandler. The command name joins
 * the config's name with a fixed word for the kind. The arguments are the WebView, then the event
 * object where there is one, then the payload view. All eight kinds go through report, which
 * passes inCallerThread and a fixed false to dispatchCommand.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Runs a session's commands for what is seen on a watched WebView: the command is the watch's
 * name joined with the kind of event, and [inCallerThread] tells which of its commands run.
 */
public final class WebViewTrackerListenerImpl extends WebViewTrackerListener {

    private final LifecycleEventHandler owner;
    private final boolean inCallerThread;

    public WebViewTrackerListenerImpl(LifecycleEventHandler owner, boolean inCallerThread) {
        this.owner = owner;
        this.inCallerThread = inCallerThread;
    }

    private void report(JSONObject config, String kind, Object... args) {
        // optString means a config without a name still yields a command rather than an exception.
        String command = NameUtils.join(config.optString(JsonKeys.NAME), kind);
        // Arrays.asList gives a fixed-size list over the varargs array, and null entries such as a
        // missing payload are kept in their place.
        LifecycleEventHandler.dispatchCommand(owner, command, inCallerThread, false, Arrays.asList(args));
    }

    @Override
    public void onTouch(JSONObject config, WebView target, Object event, View payload) {
        // Touch, scroll and swipe pass three arguments, with the event second; the other kinds
        // pass only the WebView and payload.
        report(config, "touch", target, event, payload);
    }

    @Override
    public void onClick(JSONObject config, WebView target, View payload) {
        report(config, "click", target, payload);
    }

    @Override
    public void onScroll(JSONObject config, WebView target, Object event, View payload) {
        report(config, "scroll", target, event, payload);
    }

    @Override
    public void onSwipe(JSONObject config, WebView target, Object event, View payload) {
        report(config, "swipe", target, event, payload);
    }

    @Override
    public void onAttached(JSONObject config, WebView target, View payload) {
        report(config, "attached", target, payload);
    }

    @Override
    public void onDetached(JSONObject config, WebView target, View payload) {
        report(config, "detached", target, payload);
    }

    @Override
    public void onVisibilityChanged(JSONObject config, WebView target, View payload) {
        report(config, "visibility", target, payload);
    }

    @Override
    public void onLayoutChanged(JSONObject config, WebView target, View payload) {
        report(config, "layout", target, payload);
    }
}
