package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

/** A native of InneractiveAdapter: hands its arguments to [InneractiveAdapter.getActivityLayout]. */
public final class InneractiveActivityLayoutFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        return InneractiveAdapter.getActivityLayout((InneractiveFullscreenAdActivity) args.get(0));
    }
}
