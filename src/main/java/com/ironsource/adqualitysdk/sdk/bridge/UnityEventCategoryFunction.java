/*
 * Passes the first argument as a String to eventCategoryFromName and returns its result; an
 * argument that is not a String throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of UnityAdsAdapter: hands its arguments to [UnityAdsAdapter.eventCategoryFromName]. */
public final class UnityEventCategoryFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return UnityAdsAdapter.eventCategoryFromName((String) args.get(0));
    }
}
