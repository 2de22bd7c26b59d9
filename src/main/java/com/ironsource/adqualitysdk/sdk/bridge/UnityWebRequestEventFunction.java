/*
 * Looks up the web request event for the String passed first and returns it; an argument that is
 * not a String throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of UnityAdsAdapter: hands its arguments to [UnityAdsAdapter.webRequestEventFromName]. */
public final class UnityWebRequestEventFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return UnityAdsAdapter.webRequestEventFromName((String) args.get(0));
    }
}
