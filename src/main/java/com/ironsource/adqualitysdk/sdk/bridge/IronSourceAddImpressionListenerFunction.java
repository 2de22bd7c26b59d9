package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

/** A native of IronSourceAdapter: hands its arguments to [IronSourceAdapter.addImpressionDataListener]. */
public final class IronSourceAddImpressionListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        IronSourceAdapter.addImpressionDataListener((ImpressionDataListener) args.get(0));
        return null;
    }
}
