package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of FairBidAdapter: hands its arguments to [FairBidAdapter.parseAdType]. */
public final class FairBidAdTypeFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FairBidAdapter.parseAdType((String) args.get(0));
    }
}
