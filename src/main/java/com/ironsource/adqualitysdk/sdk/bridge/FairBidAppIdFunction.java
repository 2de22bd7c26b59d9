package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

/** A native of FairBidAdapter: hands its arguments to [FairBidAdapter.appIdOf]. */
public final class FairBidAppIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FairBidAdapter.appIdOf((FairBid.AdsConfig) args.get(0));
    }
}
