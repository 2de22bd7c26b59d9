package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

/** A native of FairBidAdapter: hands its arguments to [FairBidAdapter.storeOf]. */
public final class FairBidStoreFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FairBidAdapter.storeOf((FairBid.AdsConfig) args.get(0));
    }
}
