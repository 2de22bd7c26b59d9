/*
 * Ignores every script argument and returns MediationHelper.isStarted as it comes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of MediationHelper: calls [MediationHelper.isStarted]. */
public final class FairBidStartedFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.isStarted();
    }
}
