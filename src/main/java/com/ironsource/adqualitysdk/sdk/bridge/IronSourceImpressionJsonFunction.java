package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.List;

/** A native of IronSourceAdapter: hands its arguments to [IronSourceAdapter.getImpressionJson]. */
public final class IronSourceImpressionJsonFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return IronSourceAdapter.getImpressionJson((ImpressionData) args.get(0));
    }
}
