/*
 * Script-callable function that casts its first argument to AdContent and returns
 * contentMetadata's result. A missing or wrongly typed argument throws before the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yahoo.ads.AdContent;

import java.util.List;

/** A native of YahooClassResolver: hands its arguments to [YahooClassResolver.contentMetadata]. */
public final class YahooContentMetadataFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return YahooClassResolver.contentMetadata((AdContent) args.get(0));
    }
}
