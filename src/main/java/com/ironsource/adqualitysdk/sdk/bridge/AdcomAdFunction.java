/*
 * Script function that casts its first argument to an adcom Ad and returns BidMachineAds'
 * conversion of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdcomAdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        Object arg = args.get(0);
        return BidMachineAds.convert((Ad) arg);
    }

}
