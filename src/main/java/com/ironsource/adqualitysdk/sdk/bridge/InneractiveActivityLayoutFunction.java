/*
 * Script native that returns the fullscreen layout of an Inneractive activity; the first argument
 * must be that activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.getActivityLayout]. */
public final class InneractiveActivityLayoutFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // A first argument of another type throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        return AdSpotHelper.getActivityLayout((InneractiveFullscreenAdActivity) args.get(0));
    }
}
