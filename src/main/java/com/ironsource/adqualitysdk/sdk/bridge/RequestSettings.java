/*
 * Holds request limits and values with no logic of its own; every field starts at zero, false or
 * null until a caller sets it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** The limits and values of [RequestOptions], with the classes of its handler, listener and target. */
public final class RequestSettings {

    public int levelLimit;
    public int sizeLimit;
    public int fallbackValue;
    public int countLimit;
    public int delayLimit;
    public int retryLimit;
    public boolean cacheEnabled;
    public Object message;
    public List<String> tags;
    public int maxItems;
    /**
     * These hold classes, not instances; nothing here creates objects from them.
     */
    public Class<?> handlerClass;
    public Class<?> listenerClass;
    public Class<?> targetClass;
}
