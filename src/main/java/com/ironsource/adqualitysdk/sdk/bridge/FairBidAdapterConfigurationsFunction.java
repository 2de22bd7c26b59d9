/*
 * Casts the first argument to MediationConfig and returns what
 * MediationHelper.listAdapterConfigurations gives; other arguments are ignored, and a wrong type
 * throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.listAdapterConfigurations]. */
public final class FairBidAdapterConfigurationsFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.listAdapterConfigurations((MediationConfig) args.get(0));
    }
}
