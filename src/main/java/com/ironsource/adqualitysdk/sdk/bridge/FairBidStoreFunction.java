/*
 * Casts the first argument to AdsConfig and returns MediationHelper.storeOf of it; extra arguments
 * are ignored, and a missing one throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

/** A native of MediationHelper: hands its arguments to [MediationHelper.storeOf]. */
public final class FairBidStoreFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return MediationHelper.storeOf((FairBid.AdsConfig) args.get(0));
    }
}
