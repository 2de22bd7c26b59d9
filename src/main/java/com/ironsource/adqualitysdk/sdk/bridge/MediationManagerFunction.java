/*
 * Script function that casts its first argument to MediationManager and returns MediationHelper's
 * placements handler for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

public final class MediationManagerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        Object arg = args.get(0);
        return MediationHelper.placementsHandler((MediationManager) arg);
    }

}
