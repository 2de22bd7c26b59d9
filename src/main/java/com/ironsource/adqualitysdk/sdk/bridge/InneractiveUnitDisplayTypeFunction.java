/*
 * Script native mapping a unit's string, taken as the first argument, to its display type through
 * AdSpotHelper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.getUnitDisplayType]. */
public final class InneractiveUnitDisplayTypeFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // A non-String first argument throws ClassCastException; a null one is passed on as null.
        return AdSpotHelper.getUnitDisplayType((String) args.get(0));
    }
}
