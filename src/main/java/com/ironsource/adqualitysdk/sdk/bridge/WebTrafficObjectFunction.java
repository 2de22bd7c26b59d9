/*
 * Script-callable function that casts its first argument to WebTrafficObject and returns
 * WebTrafficAds.convert applied to it, without using the session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

public final class WebTrafficObjectFunction implements JsFunction {
    public WebTrafficObjectFunction() {
        super();
    }

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return WebTrafficAds.convert(((WebTrafficObject)args.get(0)));
    }
}
