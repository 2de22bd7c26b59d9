/*
 * Script native turning ironSource impression data, the first argument, into JSON through
 * ClassResolver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.List;

/** A native of ClassResolver: hands its arguments to [ClassResolver.getImpressionJson]. */
public final class IronSourceImpressionJsonFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // The first argument must be ironSource ImpressionData; another type throws
        // ClassCastException.
        return ClassResolver.getImpressionJson((ImpressionData) args.get(0));
    }
}
