/*
 * Subclasses supply createClassMap. getAdapterMap is final and calls it afresh each time, so
 * nothing is cached here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/** An adapter that builds its natives in [createClassMap]. */
public abstract class AbstractAdapter extends AdNetworkAdapter {

    public AbstractAdapter(String name) {
        super(name);
    }

    public abstract Map<String, JsFunction> createClassMap();

    @Override
    public final Map<String, JsFunction> getAdapterMap() {
        return createClassMap();
    }
}
