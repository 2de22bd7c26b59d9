/*
 * Script-callable function that ignores its arguments and session and returns siteId's result as
 * is.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of YahooClassResolver: calls [YahooClassResolver.siteId]. */
public final class YahooSiteIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.siteId();
    }
}
