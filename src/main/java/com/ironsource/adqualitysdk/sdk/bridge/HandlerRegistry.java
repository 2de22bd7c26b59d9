/*
 * Holds one loaded script's tables, read by the sessions that run it: defaults to start from,
 * functions by name, commands by name, and events to hook at start.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One loaded script: its key, the defaults its sessions start with, its named functions, the
 * commands that run them, and the events to hook when a session starts.
 */
public final class HandlerRegistry {

    /**
     * Identifies the script; getKey returns it as given, null included.
     */
    private final String key;
    private final Map<String, Object> defaults;
    private final Map<String, Bridge> functions;
    private final Map<String, ScriptConfig> commands;
    private final List<EventData> pending;

    public HandlerRegistry(String key, Map<String, Object> defaults, Map<String, Bridge> functions,
                           Map<String, ScriptConfig> commands, List<EventData> pending) {
        this.key = key;
        // Each null table becomes an empty one, so lookups on a script with no functions or
        // commands return null instead of throwing.
        this.defaults = defaults != null ? defaults : new HashMap<>();
        this.functions = functions != null ? functions : new HashMap<>();
        this.commands = commands != null ? commands : new HashMap<>();
        // Events to hook when a session starts; the list is returned itself by getPending, so a
        // change a caller makes through it is seen by every later reader.
        this.pending = pending != null ? pending : new ArrayList<>();
    }

    public String getKey() {
        return key;
    }

    public Map<String, Object> getDefaults() {
        // The map itself, not a copy; sessions that change it change it for every later session of
        // this script.
        return defaults;
    }

    public List<EventData> getPending() {
        return pending;
    }

    /** The script's function of that name, or null. */
    public Bridge find(String name) {
        return functions.get(name);
    }

    public Bridge findBridge(String name) {
        // Same lookup as find, under a second name; both return null for an unknown name.
        return find(name);
    }

    /** The command of that name (which function it runs, and when), or null. */
    public ScriptConfig lookupConfig(String name) {
        // A name missing from the commands table yields null; callers must handle that before
        // reading when or what it runs.
        return commands.get(name);
    }
}
