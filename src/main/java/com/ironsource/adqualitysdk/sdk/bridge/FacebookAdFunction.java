/*
 * Script-callable function returning FacebookAdBinder.bind applied to the first argument cast to
 * Ad; the session is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.Ad;

import java.util.List;

public final class FacebookAdFunction implements JsFunction {
    public FacebookAdFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return FacebookAdBinder.bind(((Ad)args.get(0)));
    }
}
