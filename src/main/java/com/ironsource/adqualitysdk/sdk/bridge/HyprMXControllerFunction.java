/*
 * Script function that casts its first argument to HyprMXController and returns what
 * WebTrafficAds.getTrafficAds yields for that controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.List;

public final class HyprMXControllerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession context) {
        HyprMXController controller = (HyprMXController) args.get(0);
        return WebTrafficAds.getTrafficAds(controller);
    }
}
