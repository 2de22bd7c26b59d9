package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of FairBidAdapter: calls [FairBidAdapter.mediationManager]. */
public final class FairBidMediationManagerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FairBidAdapter.mediationManager();
    }
}
