package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

/** A native of InneractiveAdapter: hands its arguments to [InneractiveAdapter.getVideoEventsListener]. */
public final class InneractiveVideoEventsListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return InneractiveAdapter.getVideoEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
    }
}
