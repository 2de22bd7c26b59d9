/*
 * Script-callable function that needs two arguments, a DTBAdResponse and then a DTBAdSize, and
 * returns ApsAdapter.buildBid applied to both in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdResponseFunction implements JsFunction {
    public DtbAdResponseFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return ApsAdapter.buildBid(((DTBAdResponse)args.get(0)), ((DTBAdSize)args.get(1)));
    }
}
