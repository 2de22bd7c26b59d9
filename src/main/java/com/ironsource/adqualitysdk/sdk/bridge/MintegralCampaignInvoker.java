/*
 * Reads metadata from the Mintegral campaign at index 0 through the support reader and returns the
 * result; the session is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

/** Mediation reflection-target invoker: Mintegral campaign field resolver. */
public final class MintegralCampaignInvoker implements JsFunction {
    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // This casts to the com.mintegral CampaignEx, a different class from the com.mbridge one
        // in CampaignDataInvoker, so each invoker accepts only its own SDK's campaign objects.
        return MintegralSupport.CampaignMetadataReader.readCampaign((CampaignEx) args.get(0));
    }
}
