package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

/** A native of FairBidAdapter: hands its arguments to [FairBidAdapter.listAdapterConfigurations]. */
public final class FairBidAdapterConfigurationsFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FairBidAdapter.listAdapterConfigurations((MediationConfig) args.get(0));
    }
}
