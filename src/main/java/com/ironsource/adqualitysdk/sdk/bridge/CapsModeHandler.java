package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of the YahooClassResolver adapter: calls [YahooClassResolver.siteId]. */
public final class CapsModeHandler implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.siteId();
    }
}
