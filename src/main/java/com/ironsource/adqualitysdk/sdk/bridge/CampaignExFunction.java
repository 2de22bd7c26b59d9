/*
 * Script function that casts its first argument to CampaignEx and returns the mapping produced by
 * MintegralSupport.CampaignExBridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        Object arg = args.get(0);
        return MintegralSupport.CampaignExBridge.map((CampaignEx) arg);
    }

}
