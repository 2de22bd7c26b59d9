/*
 * Script native that returns the video events listener of an Inneractive fullscreen video
 * controller given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.getVideoEventsListener]. */
public final class InneractiveVideoEventsListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // The first argument must be an InneractiveFullscreenVideoContentController, or the cast
        // throws.
        return AdSpotHelper.getVideoEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
    }
}
