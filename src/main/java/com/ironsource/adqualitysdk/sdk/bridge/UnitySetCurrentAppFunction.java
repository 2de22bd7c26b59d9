/*
 * Passes the first argument on without a cast, so any object, null included, reaches
 * setCurrentApp; the script gets null back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of UnityAdsAdapter: hands its arguments to [UnityAdsAdapter.setCurrentApp]. */
public final class UnitySetCurrentAppFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        UnityAdsAdapter.setCurrentApp(args.get(0));
        return null;
    }
}
