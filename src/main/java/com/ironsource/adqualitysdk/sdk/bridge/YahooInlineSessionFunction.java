/*
 * Script-callable function that casts its first argument to InlineAdView and returns
 * sessionOfInline's result. A missing or wrongly typed argument throws before the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.inlineplacement.InlineAdView;

import java.util.List;

/** A native of YahooClassResolver: hands its arguments to [YahooClassResolver.sessionOfInline]. */
public final class YahooInlineSessionFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.sessionOfInline((InlineAdView) args.get(0));
    }
}
