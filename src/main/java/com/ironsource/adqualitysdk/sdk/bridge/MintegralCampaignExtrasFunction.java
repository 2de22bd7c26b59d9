/*
 * Script-callable function that takes an MBridge CampaignEx as its first argument. It returns that
 * campaign's extra data through MintegralSupport.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

/** Mediation reflection-target invoker: reads further data from an mbridge campaign. */
public final class MintegralCampaignExtrasFunction implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // An empty argument list throws IndexOutOfBoundsException and an argument of another type
        // throws ClassCastException; neither is caught here.
        return MintegralSupport.CampaignMapper.readCampaignExtras((CampaignEx) args.get(0));
    }
}
