/*
 * Script-callable function that casts its first argument to CampaignEx and returns the result of
 * CampaignHelper.CampaignMapper.map on it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExFunction2 implements JsFunction {
    public CampaignExFunction2() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return CampaignHelper.CampaignMapper.map(((CampaignEx)args.get(0)));
    }
}
