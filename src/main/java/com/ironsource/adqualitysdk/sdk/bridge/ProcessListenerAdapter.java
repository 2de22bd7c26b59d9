package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of the AdColonyClassLookup adapter: calls [AdColonyClassLookup.getRewardListener]. */
public final class ProcessListenerAdapter implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyClassLookup.getRewardListener();
    }
}
