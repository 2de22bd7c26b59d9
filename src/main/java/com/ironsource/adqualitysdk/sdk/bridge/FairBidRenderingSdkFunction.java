package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

/** A native of FairBidAdapter: hands its arguments to [FairBidAdapter.renderingSdk]. */
public final class FairBidRenderingSdkFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FairBidAdapter.renderingSdk((ImpressionData) args.get(0));
    }
}
