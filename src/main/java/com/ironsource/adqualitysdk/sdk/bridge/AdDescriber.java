/*
 * Turns any object into a flat JSON description by calling its public no-argument getters
 * reflectively. describe walks every public method, lets propertyName decide whether it is a
 * plain-valued get* or is* getter and what key it gets, then stores the value under that key. read
 * is a single lookup in a freshly built description, so each call invokes every getter again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reads what an ad SDK's object tells about itself through its public getters: each get* or is*
 * getter of a plain value (text, number, flag, enum) becomes one entry, named after the getter.
 */
public final class AdDescriber {

    private AdDescriber() {
    }

    /** The object's plain values, or null for no object. */
    public static JSONObject describe(Object object) {
        if (object == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // getMethods returns public methods only, inherited ones included, so a subclass's getters
        // and its parents' both appear.
        for (Method method : object.getClass().getMethods()) {
            String key = propertyName(method);
            if (key == null) {
                continue;
            }
            try {
                Object value = method.invoke(object);
                // Enums are stored by constant name; putOpt skips a null value, so a getter
                // returning null leaves no key.
                json.putOpt(key, value instanceof Enum ? ((Enum<?>) value).name() : value);
            } catch (ReflectiveOperationException | JSONException | RuntimeException unreadable) {
                // A getter that fails tells nothing.
            }
        }
        return json;
    }

    /** One value the object tells under the name, e.g. "creativeId" from getCreativeId(). */
    public static Object read(Object object, String name) {
        return describe(object).opt(name);
    }

    private static String propertyName(Method method) {
        // Rejects methods with parameters, static ones, Object's own (such as getClass) and ones
        // whose return type isPlain refuses.
        if (method.getParameterTypes().length != 0 || Modifier.isStatic(method.getModifiers())
                || method.getDeclaringClass() == Object.class || !isPlain(method.getReturnType())) {
            return null;
        }
        String name = method.getName();
        // "get" is tested first, so a name is stripped of three letters for get and two for is;
        // any other name is not a getter.
        int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
        if (prefix == 0 || name.length() == prefix) {
            return null;
        }
        // The first letter after the prefix is lowercased: getCreativeId gives creativeId, isReady
        // gives ready.
        return Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
    }

    private static boolean isPlain(Class<?> type) {
        // Primitives other than void, String, any Number subtype, Boolean and enums count as
        // plain; collections and other objects are skipped.
        return (type.isPrimitive() && type != void.class) || type == String.class
                || Number.class.isAssignableFrom(type) || type == Boolean.class || type.isEnum();
    }
}
