/*
 * Script-callable native that ignores its arguments and session and returns whatever
 * AdColonyClassLookup.getAppOptions gives back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of AdColonyClassLookup: calls [AdColonyClassLookup.getAppOptions]. */
public final class AdColonyAppOptionsFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdColonyClassLookup.getAppOptions();
    }
}
