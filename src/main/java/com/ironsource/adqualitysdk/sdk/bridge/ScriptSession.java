/*
 * Adds a single entry point to CallContext: an event name with its argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The script session a native function or an SDK listener wrapper reports to: an SDK event
 * runs the script's commands of that name.
 */
public interface ScriptSession extends CallContext {

    void onEvent(String event, List<Object> args);
}
