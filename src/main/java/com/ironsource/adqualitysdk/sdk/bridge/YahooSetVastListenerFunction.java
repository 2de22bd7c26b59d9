/*
 * Script-callable function that casts its first argument to VASTController and its second to that
 * controller's listener type. It installs the listener through setVastListener and always returns
 * null to the script.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.vastcontroller.VASTController;

import java.util.List;

/** A native of YahooClassResolver: hands its arguments to [YahooClassResolver.setVastListener]. */
public final class YahooSetVastListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        YahooClassResolver.setVastListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
        return null;
    }
}
