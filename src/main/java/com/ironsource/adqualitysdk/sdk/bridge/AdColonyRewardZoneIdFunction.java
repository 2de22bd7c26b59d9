/*
 * Script-callable native that casts its first argument to an AdColonyReward and returns the zone
 * id AdColonyClassLookup reads from it; later arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.adcolony.sdk.AdColonyReward;

import java.util.List;

/** A native of AdColonyClassLookup: hands its arguments to [AdColonyClassLookup.getRewardZoneId]. */
public final class AdColonyRewardZoneIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyClassLookup.getRewardZoneId((AdColonyReward) args.get(0));
    }
}
