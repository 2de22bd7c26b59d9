/*
 * Base for the per-network adapters. A script names classes by keys; findClass maps a key to a
 * class and resolve turns it into the class name. getFunction fetches the adapter's natives once
 * from getAdapterMap and looks them up by name, and dispatch forwards a network callback to a
 * script session as a named event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the ad-network adapters. An adapter maps the keys a script names classes by to its
 * network SDK's classes, tells the SDK's version, offers the SDK's natives to scripts, and reports
 * the SDK's callbacks to a script session.
 */
public abstract class AdNetworkAdapter {

    private final String name;
    /**
     * Filled on the first getFunction call and kept, so getAdapterMap is called at most once per
     * adapter.
     */
    private Map<String, JsFunction> functions;

    public AdNetworkAdapter(String name) {
        this.name = name;
    }


    /** The SDK class the key stands for, or null. */
    public abstract Class findClass(String key);

    public abstract String getVersion();

    /** The natives a script may call, by name. */
    public abstract Map<String, JsFunction> getAdapterMap();

    public final synchronized JsFunction getFunction(String functionName) {
        if (functions == null) {
            functions = getAdapterMap();
        }
        return functions.get(functionName);
    }

    /** A script string that is a class key of this adapter stands for that class's name. */
    public String resolve(String text) {
        Class type = findClass(text);
        // Text that is not a class key comes back unchanged.
        return type != null ? type.getName() : text;
    }

    /**
     * Reports an SDK callback to the session as the event "adapter name.event", with the object
     * that got it first and the callback's arguments after it.
     */
    public final void dispatch(Object source, ScriptSession session, String event, Object... args) {
        // Sized for the source plus every callback argument; the source always comes first.
        List<Object> list = new ArrayList<>(args.length + 1);
        list.add(source);
        list.addAll(Arrays.asList(args));
        // The event name combines the adapter's name and the event name by NameUtils.join.
        session.onEvent(NameUtils.join(name, event), list);
    }

    /** The class of that fully qualified name among the classes, or null. */
    protected static Class byName(Class[] classes, String name) {
        for (Class type : classes) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return null;
    }

    /** The natives keyed by their classes' simple names. */
    protected static Map<String, JsFunction> bySimpleName(JsFunction... natives) {
        Map<String, JsFunction> map = new HashMap<>();
        for (JsFunction function : natives) {
            // Two natives of the same class share a simple name, so the later one replaces the
            // earlier.
            map.put(function.getClass().getSimpleName(), function);
        }
        return map;
    }
}
