/*
 * Script native that sets an events listener on an Inneractive content controller: the controller
 * first, then the listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;

import java.util.List;

/** A native of AdSpotHelper: hands its arguments to [AdSpotHelper.setEventsListener]. */
public final class InneractiveSetEventsListenerFunction implements JsFunction {

    @Override
    public final Object execute(List<Object> args, ScriptSession session) {
        // Argument order matters: controller at index 0, listener at index 1; fewer than two
        // arguments throws IndexOutOfBoundsException.
        AdSpotHelper.setEventsListener((InneractiveContentController) args.get(0), (InneractiveContentController.EventsListener) args.get(1));
        // Returns null to the script since setting a listener has no result.
        return null;
    }
}
