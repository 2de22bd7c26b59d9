/*
 * Generic accessor interface that pairs a value with the Field it was read through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/** A value reached through a reflected field, a collection or a map. */
public interface ReflectedValue<T> {

    T getValue();

    Field getField();
}
