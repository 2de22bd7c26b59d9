/*
 * Script function that casts its first argument to AdAdapter and returns whatever
 * FacebookAdBinder.bind produces for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.List;

public final class AdAdapterFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        AdAdapter adapter = (AdAdapter) args.get(0);
        return FacebookAdBinder.bind(adapter);
    }
}
