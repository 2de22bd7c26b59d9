package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;

import java.util.List;

/** A native of InneractiveAdapter: hands its arguments to [InneractiveAdapter.setEventsListener]. */
public final class InneractiveSetEventsListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        InneractiveAdapter.setEventsListener((InneractiveContentController) args.get(0), (InneractiveContentController.EventsListener) args.get(1));
        return null;
    }
}
