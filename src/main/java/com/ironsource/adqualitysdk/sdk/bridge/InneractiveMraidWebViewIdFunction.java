/*
 * Script native that returns the MRAID web view id from AdSpotHelper and reads none of its
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A native of AdSpotHelper: calls [AdSpotHelper.getWebviewMraidId]. */
public final class InneractiveMraidWebViewIdFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdSpotHelper.getWebviewMraidId();
    }
}
