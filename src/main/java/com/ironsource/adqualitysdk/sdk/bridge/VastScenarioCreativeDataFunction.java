/*
 * Script-callable function returning SmaatoHelper.creativeData for the VastScenarioCreativeData
 * passed first; other arguments and the session are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class VastScenarioCreativeDataFunction implements JsFunction {
    public VastScenarioCreativeDataFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return SmaatoHelper.creativeData(((VastScenarioCreativeData)args.get(0)));
    }
}
