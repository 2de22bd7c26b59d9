/*
 * Script function that casts its first argument to DTBAdSize and returns ApsAdapter's conversion
 * of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdSizeFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession ctx) {
        Object arg = args.get(0);
        return ApsAdapter.convert((DTBAdSize) arg);
    }

}
