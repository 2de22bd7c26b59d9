/*
 * Singleton that hands out one Loader. The Loader's getStaticString walks a class and its
 * superclasses to read a static String field by name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/** Reads what a class keeps in its static fields when the class offers no call for it. */
public final class ReflectionHelper {

    private static final ReflectionHelper INSTANCE = new ReflectionHelper();

    private final Loader loader = new Loader();

    public static ReflectionHelper instance() {
        return INSTANCE;
    }

    public Loader loader() {
        return loader;
    }

    /** Reads static fields, the class's own or inherited, whatever their access. */
    public static final class Loader {

        public String getStaticString(Class<?> type, String name) throws ReflectiveOperationException {
            // Walks up from type, so a field declared in a superclass is found when the subclass
            // lacks it, and the match nearest the given class wins. Interfaces are never visited,
            // so a constant declared in an interface is not found.
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                try {
                    Field field = c.getDeclaredField(name);
                    // Lets private and protected fields be read as well.
                    field.setAccessible(true);
                    // Passing null as the instance works only for static fields: a non-static
                    // field throws NullPointerException, and a value that isn't a String throws
                    // ClassCastException.
                    return (String) field.get(null);
                } catch (NoSuchFieldException notHere) {
                    // Look in the superclass.
                }
            }
            // Reached only when no class in the chain declares the name.
            throw new NoSuchFieldException(type.getName() + "." + name);
        }
    }
}
