/*
 * Script function that passes an Ad and an integer index, taken from arguments 0 and 1, to
 * BidMachineAds.describeWithIndex.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdImpressionFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        Ad ad = (Ad) args.get(0);
        int adIndex = (Integer) args.get(1);
        return BidMachineAds.describeWithIndex(ad, adIndex);
    }
}
