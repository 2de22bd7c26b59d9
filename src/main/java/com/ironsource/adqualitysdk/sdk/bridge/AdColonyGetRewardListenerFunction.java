/*
 * Script-callable native that takes no arguments and returns the reward listener
 * AdColonyClassLookup.getRewardListener yields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of AdColonyClassLookup: calls [AdColonyClassLookup.getRewardListener]. */
public final class AdColonyGetRewardListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyClassLookup.getRewardListener();
    }
}
