/*
 * Script native that unregisters an ironSource impression data listener, passed as the first
 * argument, through ClassResolver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

/** A native of ClassResolver: hands its arguments to [ClassResolver.removeImpressionDataListener]. */
public final class IronSourceRemoveImpressionListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        ClassResolver.removeImpressionDataListener((ImpressionDataListener) args.get(0));
        // Returns null to the script, matching the add native, since removal yields no value.
        return null;
    }
}
