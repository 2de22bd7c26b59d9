/*
 * Takes no arguments; whatever the script passes is ignored, and MediationHelper's manager is
 * returned as it comes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of MediationHelper: calls [MediationHelper.mediationManager]. */
public final class FairBidMediationManagerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.mediationManager();
    }
}
