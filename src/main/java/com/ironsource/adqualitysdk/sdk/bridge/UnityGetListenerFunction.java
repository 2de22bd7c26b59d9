/*
 * Returns the listener UnityAdsAdapter currently gives; the arguments and the session are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of UnityAdsAdapter: calls [UnityAdsAdapter.getListener]. */
public final class UnityGetListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return UnityAdsAdapter.getListener();
    }
}
