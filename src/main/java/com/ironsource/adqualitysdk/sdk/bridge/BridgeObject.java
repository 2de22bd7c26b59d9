/*
 * Base of the native objects that scripts call. It reads typed arguments and routes a call from
 * invoke through dispatch to the CallContext overload, which subclasses override.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Base of the script-visible native objects: reads their call arguments. */
public abstract class BridgeObject {

    /**
     * The argument at the index as the given type, or null when there are fewer arguments. A
     * script number is widened or narrowed to the number type asked for; any other type that
     * doesn't match throws ClassCastException.
     */
    public static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        // A negative index is not caught here; it reaches List.get, which throws.
        if (args == null || index >= args.size()) {
            return null;
        }
        Object value = args.get(index);
        // Only boxed number targets are converted. For example, a script's 3.7 read as Integer
        // becomes 3 by truncation, and 5 read as Double becomes 5.0. Other number types, such as
        // Short, are not converted and fail the cast.
        if (value instanceof Number && Number.class.isAssignableFrom(type) && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                value = number.intValue();
            } else if (type == Long.class) {
                value = number.longValue();
            } else if (type == Double.class) {
                value = number.doubleValue();
            } else if (type == Float.class) {
                value = number.floatValue();
            }
        }
        // A stored null casts to null.
        return type.cast(value);
    }

    /*
     * A script calls a native object's method through [BridgeMethod.invoke]; the natives that take
     * their calls under dispatch, or with a CallContext, get them there.
     */
    public Object invoke(String name, List<Object> args, ScriptSession session) {
        return dispatch(name, args, session);
    }

    public Object dispatch(String name, List<Object> args, ScriptSession session) {
        // The cast requires the session to implement CallContext; otherwise it throws
        // ClassCastException.
        return invoke(name, args, (CallContext) session);
    }

    public Object invoke(String name, List<Object> args, CallContext context) {
        // A subclass that takes calls overrides this method or one of the two above; without an
        // override, every call throws.
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no methods");
    }
}
