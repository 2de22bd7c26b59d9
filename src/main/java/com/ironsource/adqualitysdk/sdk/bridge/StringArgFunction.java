/*
 * Script function that treats its first argument as a zone id string and returns
 * AdColonyClassLookup.resolveAdType for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class StringArgFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        String zoneId = (String) args.get(0);
        return AdColonyClassLookup.resolveAdType(zoneId);
    }
}
