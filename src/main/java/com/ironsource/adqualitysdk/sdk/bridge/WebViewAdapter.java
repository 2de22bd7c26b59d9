package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

/** A native of the AdSpotHelper adapter: hands its arguments to [AdSpotHelper.getVideoEventsListener]. */
public final class WebViewAdapter implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return AdSpotHelper.getVideoEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
    }
}
